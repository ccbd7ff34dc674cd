/*
 * Logs in with email and password: the repository call runs on the IO dispatcher, a loading flag
 * brackets it, errors go to handleError, and a successful response with a body stores both tokens
 * and the email, then loads the profile.
 */
package app.login.flow

import app.model.LoginResponse
import com.android.runningapp.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun LoginViewModel.handleLoginPassword(email: String, password: String) {
    repository.login(email, password)
        .flowOn(Dispatchers.IO)
        .onStart {
            showLoading.value = true
        }
        .onCompletion {
            // Because onCompletion sits before catch, it also runs when the flow fails, so the
            // flag is cleared either way.
            showLoading.value = false
        }
        .catch { theError ->
            handleError(theError)
        }
        .collect { data ->
            if (data?.isSuccess == true) {
                val token: LoginResponse? = data.data
                // A successful response with no body stores nothing and skips the profile load.
                if (token != null) {
                    preferences.setUserToken(token.accessToken.orEmpty())
                    preferences.setRefreshToken(token.refreshToken.orEmpty())
                    preferences.setUserEmail(email)
                    loadUserProfile()
                }
            }

        }
}
