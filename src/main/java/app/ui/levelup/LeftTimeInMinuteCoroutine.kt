/*
 * Starts the per-minute countdown for an item's cooldown, timed from its current cooldown value.
 */
package app.ui.levelup

import androidx.lifecycle.viewModelScope
import app.model.GearResponse
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel
import kotlinx.coroutines.launch

// this starts a timer that ticks once per minute
fun LevelUpViewModel.startCountDownLevelingLeftTimeInMinute(shoeDetail: GearResponse) {
    viewModelScope.launch {
        val shoe = shoeDetail
        val cooldownState = shoe.getCooldownState()
        // Both timers held by the view model are cancelled first, so timers from earlier calls
        // stop writing to the shared state.
        timer?.cancel()
        pendingTimer?.cancel()
        timer = LevelingMinuteTimer(shoe, this@startCountDownLevelingLeftTimeInMinute, cooldownState.first).apply {
            start()
        }
    }
}
