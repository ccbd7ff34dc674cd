/*
 * Loads the running history into selectedLog from the repository's single-emission flow.
 * flowOn(IO) covers only the upstream repository call, so the loading flag, handleError and the
 * collector run on Main. Each call launches in a new scope and returns its Job.
 */
package zalnevik

import app.model.RunningHistoryResponse
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun ZalneVikViewModel.getRunningHistory() = CoroutineScope(Dispatchers.Main).launch {
    repository.getZalneVik()
        .flowOn(Dispatchers.IO)
        .onStart { showLoading.value = true }
        .onCompletion {
            // onCompletion runs after success, an exception or cancellation, so showLoading is
            // always reset.
            showLoading.value = false
        }
        .catch { e ->
            handleError(e)
        }.collect { result ->
            val log: RunningHistoryResponse? = result.data
            // Both the success flag and non-null data are required; otherwise the error's message,
            // which may be null, goes to errorMessage.
            if (result.isSuccess && log != null) {
                selectedLog.value = log
            } else {
                errorMessage.value = result.error?.message
            }
        }
}
