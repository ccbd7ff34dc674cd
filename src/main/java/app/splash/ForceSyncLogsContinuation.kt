/*
 * Counts the stored tracking item ids and records that total on the view model; with none, the
 * load state moves to Loading, otherwise the finished count is reset and the log sync is told to
 * force-stop.
 */
package app.splash

import com.android.runningapp.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForceSyncLogsContinuation(
    private val viewModel: SplashViewModel,
) {
    suspend fun run() {
        viewModel.totalCount = viewModel.trackingRepository.trackingDao.getItemIds().size
        if (viewModel.totalCount == 0) {
            // The assignment runs in a new main-dispatcher coroutine that run() does not wait for.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.loadState.value = LoadState.Loading
            }
        } else {
            viewModel.finishedCount = 0
            // 在 IO 调度器上启动剩余日志的同步
            viewModel.runningLogSync.forceStopSync()
        }
    }
}
