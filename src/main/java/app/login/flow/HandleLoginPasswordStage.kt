/*
 * Submits the email and password through the repository's login stage. On a successful result that
 * carries data, it stores the tokens and email in preferences and loads the user profile. The
 * loading flag, error routing and dispatcher setup use the same flow chain as the history request.
 */
package app.login.flow

import app.model.LoginResponse
import app.network.ApiResult
import com.android.runningapp.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HandleLoginPasswordStage(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
) {

    class LoginPasswordLoadingOn(
        private val viewModel: LoginViewModel,
    ) {
        operator fun invoke() {
            viewModel.showLoading.setValue(true)
        }
    }

    class LoginPasswordLoadingOff(
        private val viewModel: LoginViewModel,
    ) {
        operator fun invoke() {
            viewModel.showLoading.setValue(false)
        }
    }

    class LoginPasswordErrorHandler(
        private val viewModel: LoginViewModel,
    ) {
        operator fun invoke(throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }

    class LoginPasswordResultCollector(
        private val viewModel: LoginViewModel,
        private val email: String,
    ) : FlowCollector<ApiResult<LoginResponse>?> {
        override suspend fun emit(value: ApiResult<LoginResponse>?) {
            // A null value or a non-successful result is dropped here without any state change.
            if (value?.isSuccess == true) {
                val loginResponse = value.data
                if (loginResponse != null) {
                    // Missing tokens are stored as empty strings rather than skipped, so a
                    // response without a refresh token overwrites any earlier one.
                    viewModel.preferences.setUserToken(loginResponse.accessToken.orEmpty())
                    viewModel.preferences.setRefreshToken(loginResponse.refreshToken.orEmpty())
                    viewModel.preferences.setUserEmail(email)
                    // Called only after all three preference writes, and only when the response
                    // carried data.
                    viewModel.loadUserProfile()
                }
            }
        }
    }

    /**
     * Loading turns off in onCompletion, which comes before catch, so it clears on both success
     * and failure.
     */
    suspend operator fun invoke() {
        viewModel.repository
            .loginStage(email, password)
            .flowOn(Dispatchers.IO)
            .onStart { LoginPasswordLoadingOn(viewModel).invoke() }
            .onCompletion { LoginPasswordLoadingOff(viewModel).invoke() }
            .catch { throwable -> LoginPasswordErrorHandler(viewModel).invoke(throwable) }
            .collect(LoginPasswordResultCollector(viewModel, email))
    }


}
