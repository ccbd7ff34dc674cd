/*
 * Finishes the latest running history through the repository and shows the request's progress on
 * the login screen. Loading is shown while the flow runs, errors go to the view model's handler,
 * and each emitted value, null included, resets the event to Idle.
 */
package app.login.flow

import app.network.ApiResult
import com.android.runningapp.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FinishLatestHistoryRequest(
    private val viewModel: LoginViewModel,
    ) {

    class FinishHistoryLoadingOn(private val viewModel: LoginViewModel) {
        operator fun invoke() {
            viewModel.showLoading.setValue(true)
        }
    }

    class FinishHistoryLoadingOff(private val viewModel: LoginViewModel) {
        operator fun invoke() {
            viewModel.showLoading.setValue(false)
        }
    }

    class FinishHistoryErrorHandler(private val viewModel: LoginViewModel) {
        operator fun invoke(throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }

    class FinishHistoryCollector(
        private val viewModel: LoginViewModel,
    ) : FlowCollector<ApiResult<*>?> {
        override suspend fun emit(value: ApiResult<*>?) {
            viewModel.event.setValue(LoginAction.Idle)
        }
    }

    suspend operator fun invoke() {
        // flowOn shifts only the repository flow to IO, and the steps below run in the caller's
        // context. onCompletion comes before catch, so loading is cleared on failure too, and then
        // the error is handled.
        viewModel.repository
            .finishLatestRunningHistory()
            .flowOn(Dispatchers.IO)
            .onStart { FinishHistoryLoadingOn(viewModel).invoke() }
            .onCompletion { FinishHistoryLoadingOff(viewModel).invoke() }
            .catch { throwable -> FinishHistoryErrorHandler(viewModel).invoke(throwable) }
            .collect(FinishHistoryCollector(viewModel))
    }


}
