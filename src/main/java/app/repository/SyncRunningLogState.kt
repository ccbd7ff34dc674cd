package app.repository

import com.android.runningapp.repository.SyncRunningLogUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import network.request.RunningLogRequest
import model.TrackingEntity

//sync offline log data to server
internal suspend fun SyncRunningLogUseCase.syncRunningLog() {
    // Defaults to 0 when no timestamp is stored for currentId.
    val logLastUpdateTimeStamp =
        repository.rxPreferences.getSyncLogs()[currentId] ?: 0L
    val lastSpeed = repository.trackingDao.findItem(logLastUpdateTimeStamp)
    val trackedData =
        repository.trackingDao.queryItems(currentId, logLastUpdateTimeStamp).toMutableList()
    if (trackedData.isEmpty()) return
    // On the first sync the first tracked row is dropped, and if nothing remains, no upload
    // happens.
    if (firstSync) {
        trackedData.removeFirst()
        if (trackedData.isEmpty()) return
    }
    val isInvalid = isSpeedOutOfRange(trackedData, lastSpeed)
    if (isInvalid) {
        repository.trackingDao.updateItem(logLastUpdateTimeStamp)
        repository.trackingDao.removeItemById(logLastUpdateTimeStamp)
        // flag every entry of an invalid sync with status 3 and error code 9
        trackedData.forEach {
            if (it.status != 3) {
                it.status = 3
            }
            it.deviceType = 9
        }
    }
    // Saved as the new last-update timestamp only after a successful upload.
    val lastTimeStamp = trackedData.last().timestamp

    val logData = trackedData

    bindingApi(logData, isInvalid, lastTimeStamp)
}

private suspend fun SyncRunningLogUseCase.bindingApi(
    data: List<TrackingEntity>,
    isInvalid: Boolean,
    lastTimeStamp: Long
) {

    // Copies the highest speed for each timestamp onto the first row with that timestamp, because
    // distinctBy below keeps only that first row.
    data.distinctBy { it.timestamp }.forEach { outerItem ->
        //choose maximum speed
        data.filter { it.timestamp == outerItem.timestamp }
            .forEach { if (outerItem.speedAverage < it.speedAverage) outerItem.speedAverage = it.speedAverage }
    }
    // Sorted by timestamp before mapping, so among logs sharing the same time the earliest is kept.
    val log = data.distinctBy { it.timestamp }.sortedBy { it.timestamp }
        .map { it.toRunningLog() }.distinctBy { it.time }
    repository.uploadRunningLog(RunningLogRequest(log))
        .catch {
            listener?.onMessage(it.errorMessage())
        }
        .collect {
            if (it.isSuccess && it.data != null) {
                // firstSync is cleared only on success, so a failed first upload drops the first
                // row again on the next attempt.
                if (firstSync) firstSync = false
                //update log last timestamp on api success
                repository.rxPreferences.putSyncLog(
                    currentId, lastTimeStamp
                )

                val summary = it.data

                // callback on success
                listener?.onSummaryReady(
                        summary?.staminaDecrease!!,
                        summary?.earned!!,
                        summary?.distanceMeter!!,
                        summary?.currentStamina!!,
                        speedOutOfRange = isInvalid
                )
                // An invalid sync finishes tracking after its summary is reported.
                if (isInvalid == true) {
                    listener?.onFinished()
                }
            } else {
                it.errorMessage()?.let { message ->
                    listener?.onMessage(message)
                }
            }
        }
}
