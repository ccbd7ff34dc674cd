/*
 * Sends a map of profile fields to the repository on the IO dispatcher, sets isLoading while the
 * call runs, and stores success or failure in uploadResult.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun EditUserInfoViewModel.updateUserInfo(
    request: Map<String, String>
) {
    flow { emit(repository.updateUserInfo(request)) }
        .flowOn(Dispatchers.IO)
        .onStart { isLoading.value = true }
        .onCompletion { isLoading.value = false }
        .catch { e -> this@updateUserInfo.handleError(e) }
        .collect { result ->
            uploadResult.value = when {
                // A null result counts as failure and gives UpdateFailed with a null message;
                // thrown errors skip this step and go to handleError.
                result?.isSuccess == true -> UpdateState.UpdateSuccess
                else -> UpdateState.UpdateFailed(result?.error?.errorMessage)
            }
        }
}
