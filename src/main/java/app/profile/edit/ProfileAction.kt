/*
 * Lists the profile fields a user can edit, each a singleton carrying the string resource id used
 * as its label.
 */
package app.profile.edit

import io.go2e.android.R

sealed class ProfileAction(
    @JvmField
    val labelRes: Int
) {
    object EmailAction : ProfileAction(R.string.profile_action_update_email)
    object PasswordAction : ProfileAction(R.string.profile_action_update_password)
    object NameAction : ProfileAction(R.string.profile_action_update_name)
    object GenderAction : ProfileAction(R.string.profile_action_update_gender)
    object HeightAction : ProfileAction(R.string.profile_action_update_height)
    object WeightAction : ProfileAction(R.string.profile_action_update_weight)
    object AvatarAction : ProfileAction(R.string.profile_action_update_avatar)
}
