/*
 * Gson-mapped user profile in which each field carries its JSON key, and constructor arguments
 * with defaults seed most of those fields so a profile can also be built in code. Names, contact
 * and body fields have private setters. Stamina, some coin fields and total distance stay publicly
 * writable, so a loaded profile can be changed in place. getFullName and getGenderName turn stored
 * values into display text, and equals, hashCode and toString cover every field, private ones
 * included.
 */
package app.model

import com.google.gson.annotations.SerializedName
import enums.Gender

// The id, createdAt and updatedAt arguments are not stored; those fields are only filled by deserialization.
class UserInfoResponse(
    id: Int? = null,
    avatar: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    email: String? = null,
    gender: Int = 2,
    height: Double = 0.0,
    weight: Double = 0.0,
    currentStamina: Double = 0.0,
    maximumStamina: Double = 0.0,
    gteCoin: Double = 0.0,
    otmCoin: Double = 0.0,
    currentCoin: Double = 0.0,
    maximumCoin: Double = 0.0,
    dailyDonation: Int = 0,
    createdAt: String? = null,
    updatedAt: String? = null,
    totalDistance: Double = 0.0,
    totalSteps: Int = 0,
    totalTimes: Int = 0,
) : BaseEntity() {

    /**
     * Private with no getter, so outside this class the id shows up only through equals, hashCode
     * and toString.
     */
    @SerializedName("id")
    private val id: Int? = null

    @SerializedName("avatar")
    var avatar: String? = avatar
        private set

    @SerializedName("first_name")
    var firstName: String? = firstName
        private set

    @SerializedName("last_name")
    var lastName: String? = lastName
        private set

    @SerializedName("email")
    var email: String? = email
        private set

    /**
     * Raw numeric gender code that defaults to 2; getGenderName turns it into a label.
     */
    @SerializedName("gender")
    var gender: Int = gender
        private set

    @SerializedName("height")
    var height: Double = height
        private set

    @SerializedName("weight")
    var weight: Double = weight
        private set

    /**
     * Unlike the fields above it, this has a public setter, so callers can overwrite stamina after
     * loading.
     */
    @SerializedName("current_stamina")
    var currentStamina: Double = currentStamina

    @SerializedName("maximum_stamina")
    var maximumStamina: Double = maximumStamina
        private set

    /**
     * gteCoin, otmCoin and currentCoin all keep public setters, while maximumCoin below is a
     * read-only val.
     */
    @SerializedName("gte_coin")
    var gteCoin: Double = gteCoin

    @SerializedName("otm_coin")
    var otmCoin: Double = otmCoin

    @SerializedName("current_coin")
    var currentCoin: Double = currentCoin

    @SerializedName("maximum_coin")
    val maximumCoin: Double = maximumCoin

    /**
     * Private with no accessor; read only by equals, hashCode and toString.
     */
    @SerializedName("daily_donation")
    private val dailyDonation: Int = dailyDonation

    @SerializedName("created_at")
    private val createdAt: String? = null

    @SerializedName("updated_at")
    private val updatedAt: String? = null

    /**
     * Publicly writable like stamina, while totalSteps and totalTimes below are private vals.
     */
    @SerializedName("total_distance")
    var totalDistance: Double = totalDistance

    @SerializedName("total_steps")
    private val totalSteps: Int = totalSteps

    @SerializedName("total_times")
    private val totalTimes: Int = totalTimes


    /**
     * Passes the raw gender code to labelOf called on the Gender.Male constant, and the label text
     * comes from that method.
     */
    fun getGenderName(): String {
        return Gender.Male.labelOf(gender)
    }

    /**
     * Null names count as empty, and the space is trimmed away; for example firstName null and
     * lastName "B" give " B", which trims to "B", while both null give " ", which trims to "", so
     * "Runner" is returned.
     */
    fun getFullName(): String {
        return ((firstName ?: "") + ' ' + (lastName ?: "")).trim().ifEmpty { "Runner" }

    }

    /**
     * Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches the Double hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoResponse) return false
        if (id != other.id) return false
        if (avatar != other.avatar) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (gender != other.gender) return false
        if (height.compareTo(other.height) != 0) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (currentStamina.compareTo(other.currentStamina) != 0) return false
        if (maximumStamina.compareTo(other.maximumStamina) != 0) return false
        if (gteCoin.compareTo(other.gteCoin) != 0) return false
        if (otmCoin.compareTo(other.otmCoin) != 0) return false
        if (currentCoin.compareTo(other.currentCoin) != 0) return false
        if (maximumCoin.compareTo(other.maximumCoin) != 0) return false
        if (dailyDonation != other.dailyDonation) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (totalDistance.compareTo(other.totalDistance) != 0) return false
        if (totalSteps != other.totalSteps) return false
        return totalTimes == other.totalTimes
    }

    /**
     * Combines all twenty fields in the same order as equals with multiplier 31, null strings
     * counting as 0; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (avatar?.hashCode() ?: 0)
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        result = result * 31 + gender.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + weight.hashCode()
        result = result * 31 + currentStamina.hashCode()
        result = result * 31 + maximumStamina.hashCode()
        result = result * 31 + gteCoin.hashCode()
        result = result * 31 + otmCoin.hashCode()
        result = result * 31 + currentCoin.hashCode()
        result = result * 31 + maximumCoin.hashCode()
        result = result * 31 + dailyDonation.hashCode()
        result = result * 31 + (createdAt?.hashCode() ?: 0)
        result = result * 31 + (updatedAt?.hashCode() ?: 0)
        result = result * 31 + totalDistance.hashCode()
        result = result * 31 + totalSteps.hashCode()
        return result * 31 + totalTimes.hashCode()
    }

    /**
     * Lists all twenty fields, private ones included, in declaration order.
     */
    override fun toString(): String {
        return "UserInfoResponse(id=$id, avatar=$avatar, firstName=$firstName, lastName=$lastName, " +
            "email=$email, gender=$gender, height=$height, weight=$weight, currentStamina=$currentStamina, " +
            "maximumStamina=$maximumStamina, gteCoin=$gteCoin, otmCoin=$otmCoin, currentCoin=$currentCoin, " +
            "maximumCoin=$maximumCoin, dailyDonation=$dailyDonation, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, totalDistance=$totalDistance, totalSteps=$totalSteps, totalTimes=$totalTimes)"
    }

}
