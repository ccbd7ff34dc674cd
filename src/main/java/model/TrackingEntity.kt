package model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import network.request.RunningLog

/**
 * One location fix of a run, a row of the Room table trackingentity (see TrackingDaoImpl for the
 * column order). The first eight columns are the constructor's; the rest are set after it.
 * deviceType 9 marks a row rejected by the speed check; startPointState 1 starts a new segment.
 */
@Entity
class TrackingEntity(
    @PrimaryKey @JvmField val timestamp: Long,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float,
    @JvmField val runningHistoryId: Int,
    @JvmField var status: Int,
    @JvmField var deviceType: Int?,
    @JvmField val stepCounterType: Int?
) {
    @JvmField
    var speedAverage: Float = 0f

    @JvmField
    var distanceTravelled: Float = 0f

    @JvmField
    var stepCount: Int = 0

    @JvmField
    var runningTime: Int = 0

    @JvmField
    var startPointState: Int? = null

    /** The segment marker under the name the map observers read (1 starts a new segment). */
    val segmentType: Int? get() = startPointState

    /** The fix as a map point. */
    fun getLatLng(): LatLng = LatLng(latitude, longitude)

    fun toLatLng(): LatLng = getLatLng()

    /** The row as one entry of the log upload (RunningLogRequest); time is the run's second. */
    fun toRunningLog(): RunningLog = RunningLog(
        time = runningTime,
        latitude = latitude,
        longitude = longitude,
        speed = speedAverage,
        distance = distanceTravelled,
        steps = stepCount,
        status = status,
        errorCode = deviceType
    )
}
