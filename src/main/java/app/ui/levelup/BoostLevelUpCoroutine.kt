/*
 * Sends a boost request for one item with its remaining cooldown scaled and rounded to one
 * decimal, and on success moves the shared state to Dismissed. The shared showLoading flag is on
 * while the request runs.
 */
package app.ui.levelup

import androidx.lifecycle.viewModelScope
import kotlin.math.round
import app.model.GearResponse
import app.ui.levelup.LevelUpState.Dismissed
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun LevelUpViewModel.boost(shoeDetail: GearResponse) {
    viewModelScope.launch {
        // Divides the cooldown's first value by 1000 and by 720, then rounds to one decimal place:
        // 360000 gives 0.5, and 100000 gives 1.389 before rounding, then 0.1.
        val cooldownLeft: Double = round((shoeDetail.getCooldownState().first / 1000.0 / 720.0) * 10).toDouble() / 10
        // The request runs on the IO dispatcher, and errors go to handleError. Because
        // onCompletion sits before catch, showLoading is cleared whether the flow ends normally or
        // fails.
        repository!!.boost(shoeDetail.id, cooldownLeft)
            .flowOn(Dispatchers.IO)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch { exception -> handleError(exception) }
            .collect { result ->
                if (result?.isSuccess == true) {
                    mutableState.value = Dismissed
                }
            }
    }
}
