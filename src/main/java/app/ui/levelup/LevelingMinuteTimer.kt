/*
 * Counts an item's cooldown down in one-minute steps, publishing Leveling states on each tick. On
 * finish it hands over to a one-second LevelingMillisTimer started from a freshly read cooldown,
 * stored in the view model's pendingTimer.
 */
package app.ui.levelup

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.model.GearResponse
import app.ui.levelup.LevelUpState.Leveling
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel
import kotlinx.coroutines.launch

class LevelingMinuteTimer(private val shoeDetail: GearResponse, private val viewModel: LevelUpViewModel, time: Long): CountDownTimer(time, 1000 * 60) {

    override fun onFinish() {
        with(viewModel) {
            viewModelScope.launch {
                val cooldownState = shoeDetail.getCooldownState()
                // Cancels any earlier one-second timer so that only the newest one writes state.
                pendingTimer?.cancel()
                // this@with is the view model, so the one-second timer writes to the same
                // mutableState.
                pendingTimer = LevelingMillisTimer(shoeDetail, this@with, cooldownState.first).apply {
                    start()
                }
            }
        }
    }

    override fun onTick(leftTimeInMillis: Long) {
        val cooldownState = shoeDetail.getCooldownState()
        val leftTimeInMinutes = shoeDetail.getCooldownState().first / 1000.0 / 720.0
        viewModel.mutableState.value = Leveling(cooldownState, leftTimeInMinutes)
    }
}
