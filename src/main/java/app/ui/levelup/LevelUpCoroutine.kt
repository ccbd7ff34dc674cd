/*
 * Sends a level-up request for an item with costs derived from the system config and its current
 * level. On success it sets the shared state to Cancelled and logs a level_up analytics event. The
 * loading flag and error handling match the boost request.
 */
package app.ui.levelup

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.model.GearResponse
import app.ui.levelup.LevelUpState.Cancelled
import com.android.runningapp.ui.tabInventory.shoeDetail.levelUp.LevelUpViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun LevelUpViewModel.levelUp(shoeDetail: GearResponse) {
    viewModelScope.launch {
        val levelUpCosts = rxPreferences.getSystemConfig().levelUpCost
        // buildProgress is called twice with the same level and costs, differing only in the
        // boolean flag. Each result is destructured into a multiplier and a cost.
        val (lesserMultiplier, lesserCost) = LevelUpViewModel.buildProgress(shoeDetail.level, levelUpCosts, false)
        val (greaterMultiplier, greaterCost) = LevelUpViewModel.buildProgress(shoeDetail.level, levelUpCosts, true)
        // Both costs are sent, but only the lesser multiplier, converted with toInt.
        repository!!.levelUp(shoeDetail.id, lesserCost, greaterCost, lesserMultiplier.toInt())
            .flowOn(Dispatchers.IO)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch { exception -> handleError(exception) }
            .collect { result ->
                if (result?.isSuccess == true) {
                    mutableState.value = Cancelled
                    // A missing type or rank is logged as 0 rather than dropping the event.
                    val speedCategoryId = shoeDetail.type?.id ?: 0
                    val shoeRarityId = shoeDetail.rank?.id ?: 0
                    with(Firebase.analytics) {
                        val params = Bundle().apply {
                            putString("item_id", shoeDetail.id.toString())
                            putString("item_category", speedCategoryId.toString())
                            putString("item_category2", shoeRarityId.toString())
                            // The level logged is whatever the passed-in shoeDetail held when
                            // levelUp was called.
                            putString("item_level", shoeDetail.level.toString())
                            // Only the lesser cost is recorded; greaterCost goes to the server but
                            // not into the event.
                            putDouble("level_up_cost", lesserCost.toDouble())
                        }
                        logEvent("level_up", params)
                    }
                }
            }
    }
}
