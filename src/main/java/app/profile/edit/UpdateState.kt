/*
 * The outcome of a profile update: success, or failure with an optional message.
 */
package app.profile.edit

sealed class UpdateState {
    object UpdateSuccess : UpdateState()
    data class UpdateFailed(
        val errorMessage: String?
    ) : UpdateState()
}
