/*
 * Counts down a gear's remaining breed time in one-minute ticks, writing the milliseconds left
 * into the view model's gearCount, then 0 when it ends.
 */
package ui.breeding.pickgear

import android.os.CountDownTimer
import com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel

class BreedCountDownTimer(
        private val viewModel: PickGearViewModel,
        gearTime: Long
) : CountDownTimer(gearTime, 60 * 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.gearCount.value = millisUntilFinished
    }

    override fun onFinish() {
        viewModel.gearCount.value = 0L
    }
}
