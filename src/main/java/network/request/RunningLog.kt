package network.request

import com.google.gson.annotations.SerializedName

/**
 * One entry of RunningLogRequest, made by TrackingEntity.toRunningLog(). time is the run's elapsed
 * second, so two fixes within one second share it (the sync keeps one per time). The key names
 * are this project's own: no description of the server's format exists.
 */
data class RunningLog(
    @SerializedName("time") val time: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("speed") val speed: Float,
    @SerializedName("distance") val distance: Float,
    @SerializedName("steps") val steps: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("error_code") val errorCode: Int?
)
