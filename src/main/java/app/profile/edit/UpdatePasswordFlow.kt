/*
 * Sends a password change for the view model's phone on the IO dispatcher and reports the outcome
 * through isLoading and uploadResult.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun EditUserInfoViewModel.updatePassword() {
    // If phone, newPassword or confirmPassword is null, the function returns before the flow
    // starts, leaving isLoading and uploadResult untouched.
    val phone = this.phone ?: return
    val oldPassword = this.newPassword ?: return
    val newPassword = this.confirmPassword ?: return
    // onCompletion comes before catch, so isLoading is cleared on failure too; a thrown error goes
    // to handleError and uploadResult keeps its old value.
    flow { emit(repository.changePassword(phone, newPassword, oldPassword)) }
        .flowOn(Dispatchers.IO)
        .onStart { isLoading.value = true }
        .onCompletion { isLoading.value = false }
        .catch { e -> this@updatePassword.handleError(e) }
        .collect { result ->
            uploadResult.value = when {
                result.isSuccess -> UpdateState.UpdateSuccess
                else -> UpdateState.UpdateFailed(result.error?.errorMessage)
            }
        }
}
