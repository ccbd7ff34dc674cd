package app.login.flow

import app.model.LoginResponse
import com.android.runningapp.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun LoginViewModel.handleLoginPassword(email: String, password: String) {
    // flowOn moves only the request to IO. The other operators and collect stay in the caller's
    // context.
    repository.login(email, password)
        .flowOn(Dispatchers.IO)
        .onStart {
            loading.value = true
        }
        .onCompletion {
            // Runs on success and on failure, so loading is always cleared.
            loading.value = false
        }
        .catch { theError ->
            showError(theError)
        }
        .collect { data ->
            if (data.isSuccess()) {
                val token: LoginResponse? = data.data
                // With no token, nothing is saved and no profile is loaded.
                if (token != null) {
                    preferences.saveAccessToken(token.accessToken.orEmpty())
                    preferences.saveRefreshToken(token.refreshToken.orEmpty())
                    preferences.saveEmail(email)
                    loadUserProfile()
                }
            }

        }
}
