package app.inventory.coroutines

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel
import app.model.GearResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UpdateFavoriteTask(
    private val viewModel: InventoryViewModel,
    private val gear: GearResponse
) {

    suspend fun run() {
        // onCompletion resets showLoading whether the flow ends normally or fails; catch only sees
        // upstream errors, not ones thrown inside collect.
        viewModel.repository.updateFavorite(gear.id)
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.showLoading.value = true }
            .onCompletion { viewModel.showLoading.value = false }
            .catch { viewModel.handleError(it) }
            .collect {
                if (it?.isSuccess == true) {
                    // A gear that was not a favourite before becomes the default one; otherwise the default is cleared
                    viewModel.preferences.setDefaultGearId(
                        if (gear.isFavorite == null || gear.isFavorite != 0) 0 else gear.id)
                    // Falls back to tab 0 when no tab is selected yet.
                    val tab = viewModel.selectedTab.value ?: 0
                    viewModel.updateShownGears(tab)
                }
            }
    }
}
