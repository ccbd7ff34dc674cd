package app.ui.levelup

import android.os.CountDownTimer
import app.model.GearResponse
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel

class LevelingMillisTimer(private val shoeDetail: GearResponse, private val viewModel: LevelUpViewModel, time: Long): CountDownTimer(time, 1000) {

    override fun onFinish() {
        viewModel.mutableState.value = Closed
    }

    /**
     * Fires every second and recomputes from shoeDetail.cooldownState rather than
     * leftTimeInMillis.
     */
    override fun onTick(leftTimeInMillis: Long) {
        val cooldownState = shoeDetail.cooldownState
        val leftTimeInMinutes = shoeDetail.cooldownState.first / 1000.0 / 720.0
        viewModel.mutableState.value = Leveling(cooldownState, leftTimeInMinutes)
    }
}
