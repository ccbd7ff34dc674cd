/*
 * Uploads a run's locally stored tracking logs to the server and reports the outcome through a
 * listener. startRunningSync opens a session, keeps its id and stores the current time as that
 * session's sync mark. stopRunningSync later reads logs from that mark, checks their average speed
 * and uploads them. On success it moves the mark to the newest uploaded log, then submits the run
 * and its map image. startRepeatingJob runs a periodic sync that cancelSyncJob stops, and every
 * coroutine here is launched in its own new IO scope.
 */
package com.android.runningapp.repository

import android.os.Environment
import com.google.gson.Gson
import app.repository.TrackingRepository
import app.repository.submitRunningLog
import app.repository.syncRunningLog
import app.repository.uploadLogMap
import running.StopRunningType
import model.TrackingEntity
import java.io.File
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import network.request.RunningLogRequest
import network.response.ApiError2
import okio.Path.Companion.DIRECTORY_SEPARATOR
import retrofit2.HttpException

class SyncRunningLogUseCase(
    internal val repository: TrackingRepository,
) {
    /**
     * Handle of the loop started by startRepeatingJob, kept so cancelSyncJob can stop it.
     */
    private var syncJob: Job? = null
    /**
     * Session id returned by the server in startRunningSync; it stays 0 until a start succeeds.
     */
    internal var currentId = 0
    /**
     * While set, logs are shuffled before sorting; it is cleared by the first stop that reaches
     * submission or a successful upload.
     */
    internal var firstSync = true

    /**
     * Callbacks are invoked from the IO coroutines below, so implementations run off the main
     * thread.
     */
    interface SyncListener {
        fun onStartFailed(errorMessage: String)
        fun onStopFailed(errorMessage: String)
        fun onProgress(logId: Int, staminaDecrease: Double, earned: Double, distanceMeter: Double)
        fun onSummaryReady(
            staminaDecrease: Double,
            earned: Double,
            distanceMeter: Double,
            currentStamina: Double,
            speedOutOfRange: Boolean
        )
        fun onLogCount(logCount: Int)
        fun onFinished()
        fun onMessage(message: String)
    }
    var listener: SyncListener? = null

    /**
     * A ConnectException gives its own message, or the text "null" if it has none. An
     * HttpException gives the parsed error body's message, else its code plus a space, or "Cannot
     * connect to Server" when the body can't be read or parsed.
     */
    internal fun Throwable.errorMessage() = when (val e = this) {
        is ConnectException -> e.message.toString()
        is HttpException -> {
            var err: String? = null
            try {
                err = e.response()!!.errorBody()?.string()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val error = try {
                Gson().fromJson(err, ApiError2::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            error?.let {
                it.error?.message ?: "${it.error?.code} "
            } ?: "Cannot connect to Server"
        }
        else -> "Cannot connect to internet"
    }

    /**
     * Sums speedAverage over the logs and divides by the runningTime span from firstLog (or the
     * first log) to the last. Example: speeds 2 and 3 at runningTime 10 and 20 with no firstLog
     * give 5 / 10 = 0.5, which is then compared with the configured bounds.
     */
    internal fun isSpeedOutOfRange(logs: List<TrackingEntity>?, firstLog: TrackingEntity?): Boolean {
        if (logs.isNullOrEmpty()) return false
        val totalSpeed = logs.fold(0f) { sum, log -> sum + log.speedAverage }
        val firstTime = firstLog?.runningTime ?: logs.first()!!.runningTime
        val duration = logs.last()!!.runningTime - firstTime
        // One log with nothing before it spans no time, so it gives no average to judge.
        if (duration == 0) return false
        val avgSpeed = totalSpeed / duration
        return avgSpeed < repository.rxPreferences.getSystemConfig().speedRun.min
            || avgSpeed > repository.rxPreferences.getSystemConfig().speedRun.max
    }

    fun stopRunningSync(imagePath: String, id: Int, stopRunningType: StopRunningType) = CoroutineScope(Dispatchers.IO).launch {
        var speedOutOfRange = false
        // Sync mark for this run; it is 0 when none is stored.
        val lastSyncTime = repository.rxPreferences.getSyncLogs()[id] ?: 0L
        // last sync is more than one hour old
        if (stopRunningType == StopRunningType.ForceSync && (System.currentTimeMillis() - 3600000L) > lastSyncTime) {
            startSyncJob(id, stopRunningType)
            uploadImage(imagePath, id)
            return@launch
        }

        val logs = repository.trackingDao.queryItems(id, lastSyncTime).toMutableList()
        if (firstSync) {
            logs.shuffle()
        }
        logs.sortWith(compareBy { it.timestamp })
        if (logs.isEmpty() || stopRunningType == StopRunningType.ShoeNotExist) { // not use internet with locally stop type
            if (firstSync) firstSync = false
            startSyncJob(id, stopRunningType)
            uploadImage(imagePath, id)
            return@launch
        }
        val firstLog = repository.trackingDao.findItem(lastSyncTime)

        // ForceSync skips the speed check; out-of-range logs are still uploaded, marked status 3
        // and deviceType 9.
        if (stopRunningType != StopRunningType.ForceSync && isSpeedOutOfRange(logs, firstLog)) {
            speedOutOfRange = true
            repository.trackingDao.updateItem(lastSyncTime)
            repository.trackingDao.removeItemById(lastSyncTime)
            logs.forEach {
                if (it.status != 3) {
                    it.status = 3
                }
                it.deviceType = 9
            }
        }
        // Read from the list already in timestamp order, so it is the newest log's time.
        val lastLogTime = logs.last()!!.timestamp

        // After sorting by timestamp, distinctBy keeps the earliest-created log for each time.
        val data = logs.map { it.toRunningLog() }.distinctBy { it.time }

        // Failures reach onStopFailed either as a thrown error through catch or as an unsuccessful
        // response; in both cases the sync mark and firstSync stay unchanged and nothing is
        // submitted.
        val response = repository.uploadRunningLog(RunningLogRequest(logs = data))
        response
            .catch {
                it.message.e()
                listener?.onStopFailed(it.errorMessage())
            }
            .collect {

            if (it.isSuccess && it.data != null) {
                if (firstSync) firstSync = false
                // Stored before submitting, so the mark read at the top of the next call for this
                // run is the newest uploaded log's time.
                repository.rxPreferences.putSyncLog(id, lastLogTime)
                listener?.onSummaryReady(
                    it.data!!.staminaDecrease,
                    it.data!!.earned,
                    it.data!!.distanceMeter,
                    it.data!!.currentStamina,
                    speedOutOfRange
                )
                // Submission and image upload start only after the summary is reported, each in a
                // separate coroutine.
                startSyncJob(id, stopRunningType)
                uploadImage(imagePath, id)

            } else listener?.onStopFailed(it.message ?: "")

        }
    }

    fun startSyncJob(id: Int, type: StopRunningType) = CoroutineScope(Dispatchers.IO).launch {
        submitRunningLog(id, type)
    }

    /**
     * Each stopRunningSync call launches its own coroutine, so stored runs are force-stopped
     * concurrently. Their images are looked up as running_log_<id>.jpg under the public Pictures
     * folder.
     */
    fun forceStopSync() = CoroutineScope(Dispatchers.IO).launch {

        val list = repository.trackingDao.getItemIds()
        if (list.isNullOrEmpty()) return@launch

        list.forEach {
            val filePath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + DIRECTORY_SEPARATOR + "/RunTrack/RunningLog", "running_log_${it}.jpg").absolutePath
            stopRunningSync(filePath, it, StopRunningType.ForceSync)
        }
    }

    fun startRunningSync() = CoroutineScope(Dispatchers.IO).launch {
        repository.startRunning()
            .flowOn(Dispatchers.IO)
            .catch {
                listener?.onStartFailed(it.errorMessage())
            }
            .collect {
                if (it.isSuccess) {
                    it.data?.let {
                        currentId = it.sessionId
                        // This timestamp becomes the first sync mark that stopRunningSync reads
                        // for the new session.
                        repository.rxPreferences.putSyncLog(currentId, System.currentTimeMillis())
                        listener?.onProgress(currentId, it.staminaDecrease, it.earned, it.distanceMeter)
                    }
                } else listener?.onStartFailed(it.message ?: "")
            }
    }

    /**
     * Each tick launches syncRunningLog in a fresh scope with no parent, so cancelling the
     * returned job stops further ticks but not a sync already started.
     */
    fun startRepeatingJob(interval: Long): Job = CoroutineScope(Dispatchers.IO).launch {
        while (true) {
            if (isActive) {
                delay(interval)
                CoroutineScope(Dispatchers.IO).launch {
                    syncRunningLog()
                }
            } else break
        }
    }.also { syncJob = it }
    fun cancelSyncJob() {
        if (syncJob?.isActive == true) {
            syncJob?.cancel()
            syncJob = null
        }
    }

    fun uploadImage(filePath: String, id: Int) {
        // An empty path skips the upload.
        if (filePath.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                uploadLogMap(id, filePath)
            }
        }
    }
}
