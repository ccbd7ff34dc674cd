/*
 * Collects the shoe detail flow for gearId, posting successful data to status and otherwise
 * setting errorMessage, with isLoading true while it runs.
 */
package app.running.coroutines

import com.android.runningapp.ui.tabRunning.RunningViewModel
import app.repository.getRunningShoeDetail as getRunningShoeDetailWithFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun getRunningShoeDetailCoroutine(
    viewModel: RunningViewModel,
    gearId: Int
) {
    viewModel.runningRepository
        .getRunningShoeDetailWithFlow(gearId)
        .flowOn(Dispatchers.IO)
        .onStart {
            viewModel.isLoading.value = true
        }
        .onCompletion {
            viewModel.isLoading.value = false
        }
        .catch {
            viewModel.handleError(it)
        }
        .collect {
            val data = it.data
            if(it.isSuccess && data != null){
                viewModel.status.postValue(data)
            }else{
                viewModel.errorMessage.value = it.error?.errorMessage
            }
        }
}
