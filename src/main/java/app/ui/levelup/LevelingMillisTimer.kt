/*
 * Runs the final countdown in one-second steps. Each tick publishes a Leveling state built from
 * the item's current cooldown, and the state becomes Closed when the timer ends.
 */
package app.ui.levelup

import android.os.CountDownTimer
import app.model.GearResponse
import app.ui.levelup.LevelUpState.Closed
import app.ui.levelup.LevelUpState.Leveling
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel

class LevelingMillisTimer(private val shoeDetail: GearResponse, private val viewModel: LevelUpViewModel, time: Long): CountDownTimer(time, 1000) {

    override fun onFinish() {
        viewModel.mutableState.value = Closed
    }

    /**
     * Fires every second and recomputes from shoeDetail.getCooldownState() rather than
     * leftTimeInMillis.
     */
    override fun onTick(leftTimeInMillis: Long) {
        val cooldownState = shoeDetail.getCooldownState()
        // Uses the same unrounded formula as the boost request, so 720000 ms yields 1.0.
        val leftTimeInMinutes = shoeDetail.getCooldownState().first / 1000.0 / 720.0
        viewModel.mutableState.value = Leveling(cooldownState, leftTimeInMinutes)
    }
}
