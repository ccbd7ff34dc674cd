package app.profile.logout

import app.network.ApiResult
import com.android.runningapp.ui.profile.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * LogoutCoroutine: runs the repository's logout flow on the IO dispatcher, shows loading while it
 * runs, reports errors through the view model and publishes the result as a [ToastEvent].
 * Inner: the result collector -> [LogoutResultCollector].
 */
internal class LogoutCoroutine(private val viewModel: ProfileViewModel) {

    suspend fun run() {
        val repo = viewModel.repository
        // flowOn moves only the repository flow to IO; the operators below and the collector run
        // in the caller's context.
        val logoutFlow = repo.logout().flowOn(Dispatchers.IO)
        // onCompletion runs on both normal and failed completion, so loading is reset before catch
        // handles an upstream error.
        logoutFlow
            .onStart { viewModel.loading.value = true }
            .onCompletion { viewModel.loading.value = false }
            .catch { viewModel.handleError(it) }
            .collect(LogoutResultCollector(viewModel))
    }

    /** The result collector: on success clears the preferences and posts [ToastEvent.Success]; on error posts the API message. */
    class LogoutResultCollector(private val viewModel: ProfileViewModel) : FlowCollector<ApiResult<*>?> {
        override suspend fun emit(result: ApiResult<*>?) {
            // Preferences are cleared only on success; any other result falls through to the error
            // toast.
            if (result?.isSuccess == true) {
                viewModel.preferences.clearUserData()
                val logoutMessage = ToastEvent.Success
                viewModel.toastEvent.value = logoutMessage
                return
            }
            // Any null along this chain becomes the literal text "null" in the toast.
            val errorMsg = result?.error?.detail
            val errorForDisplay = ToastEvent.Error("$errorMsg")
            viewModel.toastEvent.value = errorForDisplay
        }
    }
}
