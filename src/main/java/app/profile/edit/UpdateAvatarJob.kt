/*
 * Sends viewModel.lastName to saveUserInfo under the "avatar" key, and does nothing when lastName
 * is null.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel

class UpdateAvatarJob(private val viewModel: EditUserInfoViewModel) {

    suspend fun run() {
        viewModel.lastName?:return
        viewModel.saveUserInfo(mapOf("avatar" to viewModel.lastName!!))
    }
}
