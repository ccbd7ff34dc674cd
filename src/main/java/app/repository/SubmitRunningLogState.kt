/*
 * Ends a running log on the server and, on success, cleans up its local sync state by stop mode;
 * errors and failed responses reach the listener's onStopFailed.
 */
package app.repository

import com.android.runningapp.repository.SyncRunningLogUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import running.StopRunningType
import timber.log.Timber

internal suspend fun SyncRunningLogUseCase.submitRunningLog(logId: Int, mode: StopRunningType) {
    // flowOn moves only the upstream request onto IO; collecting stays in the caller's context.
    repository.stopRunning(logId)
            .flowOn(Dispatchers.IO)
            .catch {
                Timber.d(it.message)
                listener?.onStopFailed(it.errorMessage())
            }.collect {
                if (it.isSuccess) {
                    // ForceSync deletes the stored log first, while ForceStop clears running data
                    // and deletes it after the other cleanup.
                    if (mode == StopRunningType.ForceSync) {
                        repository.deleteRunningLog(logId)
                    }
                    repository.rxPreferences.removeSyncLog(logId)
                    cancelSyncJob()
                    listener?.onLogCount(logId)
                    if (mode == StopRunningType.ForceStop) {
                        repository.rxPreferences.clearRunningData()
                        repository.deleteRunningLog(logId)
                    }
                } else {
                    listener?.onStopFailed(it.errorMessage() ?: "")
                }
            }
}
