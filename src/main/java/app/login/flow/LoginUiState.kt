/*
 * Three payload-free login UI states: loading, success and failure.
 */
package app.login.flow

sealed class LoginUiState {
    data object Loading : LoginUiState()

    data object Success : LoginUiState()

    data object Failure : LoginUiState()
}
