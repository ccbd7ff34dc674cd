/*
 * One past run as decoded by Gson: distance in meters, time, step count, earnings, stamina drop
 * and timestamps kept as raw strings. The id key has no SerializedName, so it maps by field name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RunningHistoryItem(
    val id: Long = 0,
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("gear_id")
    val gearId: Long? = null,
    @SerializedName("distance_m")
    val distanceInMeter: Double = 0.0,
    @SerializedName("time")
    val time: Int = 0,
    @SerializedName("steps")
    val steps: Int = 0,
    @SerializedName("road_map_image")
    val roadMapImage: String? = null,
    @SerializedName("stamina_decrease")
    val staminaDecrease: Double? = null,
    @SerializedName("earned")
    val earned: Double = 0.0,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) {
    /**
     * Prints all eleven properties in declaration order, with nullable ones shown as null.
     */
    override fun toString(): String = "RunningHistoryItem(id=$id, userId=$userId, gearId=$gearId, distanceInMeter=$distanceInMeter, time=$time, steps=$steps, roadMapImage=$roadMapImage, staminaDecrease=$staminaDecrease, earned=$earned, createdAt=$createdAt, updatedAt=$updatedAt)"
}
