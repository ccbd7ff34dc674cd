/*
 * Gson-mapped speed category holding an id, a name and an optimal speed range, all nullable. The
 * setters are private, so outside code can only read the values that deserialization fills in.
 * equals and hashCode compare all four fields and treat two nulls as equal, so instances with
 * matching values act as the same key in sets and maps.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SpeedType: Serializable {
    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("max_optimal_speed")
    var maxOptimalSpeed: Int? = null
        private set

    @SerializedName("min_optimal_speed")
    var minOptimalSpeed: Int? = null
        private set

    /**
     * Checks id, name, then both bounds, and returns false at the first mismatch; a null field
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpeedType) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (maxOptimalSpeed != other.maxOptimalSpeed) {
            return false
        }
        if (minOptimalSpeed != other.minOptimalSpeed) {
            return false
        }
        return true
    }

    /**
     * Folds the four fields with multiplier 31, each null counting as 0, so an instance with every
     * field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (maxOptimalSpeed?.hashCode() ?: 0)
        return result * 31 + (minOptimalSpeed?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Type(id=$id, name=$name, maxOptimalSpeed=$maxOptimalSpeed, minOptimalSpeed=$minOptimalSpeed)"
    }
    // Names the gear-detail observer reads for the optimal speed range.
    val minSpeed get() = minOptimalSpeed
    /**
     * Computed on each read rather than stored, so it always reflects the current maxOptimalSpeed.
     */
    val maxSpeed get() = maxOptimalSpeed
}
