package app.profile.logout

/**
 * Result of a logout, posted to ProfileViewModel.toastEvent: Success clears the session, Error
 * carries the server's message.
 */
sealed class ToastEvent {
    object Success : ToastEvent()
    data class Error(@JvmField val message: String) : ToastEvent()
}
