/*
 * Saves verificationCode as first_name and nickname as last_name; it returns without saving when
 * verificationCode is null, and a null nickname becomes an empty string.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel

internal fun EditUserInfoViewModel.updateUserName() {
    val firstName = verificationCode ?: return
    val lastName = nickname.orEmpty()
    saveUserInfo(
        mapOf(
            "first_name" to firstName,
            "last_name" to lastName
        )
    )
}
