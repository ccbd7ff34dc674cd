/*
 * Runs a 60-second OTP resend countdown that pushes tick and finish states into the view model's
 * uiState, ticking every 1000 ms.
 */
package app.profile.edit

import android.os.CountDownTimer
import app.login.flow.CountDownState
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel

class ResendOtpCountdownJob(private val viewModel: EditUserInfoViewModel) {

    fun run() {
        // Emits the full 60000 ms first, so the UI shows the starting count before the timer's
        // first callback arrives.
        viewModel.uiState.value = CountDownState.CountDownTick(60000L)
        val timer = OtpCountdownTimer(viewModel)
        // Every call to run starts a separate timer.
        timer.start()
    }

    // CountdownTimer for OTP
    private class OtpCountdownTimer(private val viewModel: EditUserInfoViewModel) :
        CountDownTimer(60000L, 1000) {
        override fun onFinish() {
            viewModel.uiState.value = CountDownState.CountDownFinished
        }

        override fun onTick(millisUntilFinished: Long) {
            viewModel.uiState.value = CountDownState.CountDownTick(millisUntilFinished)
        }
    }
}
