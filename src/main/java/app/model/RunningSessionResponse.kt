package app.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike RunningHistoryItem, every field is non-null here. Ids are Int rather than Long, missing
 * strings become empty, and currentStamina appears only here.
 */
data class RunningSessionResponse(
    @SerializedName("id")
    val sessionId: Int = 0,
    @SerializedName("gear_id")
    val gearId: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("distance_m")
    val distanceMeter: Double = 0.0,
    @SerializedName("time")
    val time: Int = 0,
    @SerializedName("steps")
    val steps: Int = 0,
    @SerializedName("road_map_image")
    val roadMapImage: String = "",
    @SerializedName("stamina_decrease")
    val staminaDecrease: Double = 0.0,
    @SerializedName("earned")
    val earned: Double = 0.0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("current_stamina")
    val currentStamina: Double = 0.0
) : BaseEntity()
