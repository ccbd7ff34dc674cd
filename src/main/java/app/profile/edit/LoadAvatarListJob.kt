/*
 * Loads the avatar list from the view model's repository on the IO dispatcher and writes the
 * outcome into the view model's state holders. showLoading is set true when collection starts and
 * false when it ends. A successful response fills tags, a failed one sets errorMessage, and thrown
 * errors go to handleError.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadAvatarListJob(private val viewModel: EditUserInfoViewModel) {

    suspend fun run() {
        viewModel.repository.getListAvatar()
            .flowOn(Dispatchers.IO)
            .onStart {
                viewModel.showLoading.value = true
            }.onCompletion {
                viewModel.showLoading.value = false
            }
            .catch {
                // onCompletion sits upstream, so showLoading is already false when an error reaches
                // here.
                viewModel.handleError(it)
            }.collect { response ->
                if (response.isSuccess) {
                    // A success with null data still replaces tags with an empty list instead of
                    // keeping the previous one.
                    viewModel.tags.value = response.data ?: listOf()
                } else {
                    viewModel.errorMessage.value = response.message
                }
            }
    }
}
