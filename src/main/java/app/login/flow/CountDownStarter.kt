/*
 * Runs a 60-second resend countdown and writes CountDownState values into the view model's
 * session: a tick each second, then CountDownFinished.
 */
package app.login.flow

import android.os.CountDownTimer
import com.android.runningapp.ui.login.LoginViewModel

class CountDownStarter(
    private val viewModel: LoginViewModel,
) {

    // Ticks every second for 60 seconds before the OTP may be sent again.
    class ResendCountDownTimer(
        private val viewModel: LoginViewModel,
    ) : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewModel.session.setValue(CountDownState.CountDownTick(millisUntilFinished))
        }

        override fun onFinish() {
            viewModel.session.setValue(CountDownState.CountDownFinished)
        }
    }

    operator fun invoke() {
        // Posted before start so the session shows the full 60000 ms at once, before the timer's
        // first callback arrives.
        viewModel.session.setValue(CountDownState.CountDownTick(60000))
        ResendCountDownTimer(viewModel).start()
    }


}
