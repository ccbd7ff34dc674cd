/*
 * Checks the new email address and submits it to the repository with phone, email code and confirm
 * password, reporting the outcome through uploadResult. If any of these four fields is null, run
 * returns without reporting anything. A malformed address sets UpdateFailed without a request. The
 * request runs on IO with showLoading toggled around it.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.regex.Pattern

class UpdateEmailJob(private val viewModel: EditUserInfoViewModel) {

    suspend fun run() {
        viewModel.phone ?: return
        viewModel.email ?: return
        viewModel.confirmPassword ?: return
        viewModel.emailCode ?: return
        val emailPattern =
            Pattern.compile("^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,8}\$", Pattern.CASE_INSENSITIVE)
        if (!emailPattern.matcher(viewModel.email!!).matches()) {
            viewModel.uploadResult.value = UpdateState.UpdateFailed("Email is invalid!")
            return
        }
        viewModel.repository.updateEmail(
            viewModel.phone!!, viewModel.email!!, viewModel.emailCode!!, viewModel.confirmPassword!!
        ).flowOn(Dispatchers.IO).onStart {
            viewModel.showLoading.value = true
        }.onCompletion {
            viewModel.showLoading.value = false
        }.catch {
            // Thrown errors leave uploadResult unchanged.
            viewModel.handleError(it)
        }.collect { result ->
            if (result.isSuccess) {
                viewModel.uploadResult.value = UpdateState.UpdateSuccess
            } else {
                viewModel.uploadResult.value = UpdateState.UpdateFailed(result.message)
            }
        }
    }
}
