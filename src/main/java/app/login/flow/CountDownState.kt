/*
 * Resend countdown states: idle, a tick holding milliseconds left, or finished.
 */
package app.login.flow

sealed class CountDownState {
    object CountDownIdle : CountDownState()
    data class CountDownTick(
        val leftTimeInMillis: Long,
    ) : CountDownState()

    object CountDownFinished : CountDownState()
}
