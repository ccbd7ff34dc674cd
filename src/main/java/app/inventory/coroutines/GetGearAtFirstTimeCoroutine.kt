/*
 * Collects the repository's first-load flow. isLoading is true from start to completion, including
 * after errors, which go to handleError. Each result stores the gear and gem pages and refreshes
 * tab 1's shown gears.
 */
package app.inventory.coroutines

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun InventoryViewModel.getGearAtFirstTime(){
    repository.getGearsAtFirstTime()
        .onStart { isLoading.value = true }
        .onCompletion { isLoading.value = false }
        .catch { handleError(it) }
        .collect { data ->
            gearsPage.value = data.gearData
            tabTwoPage.value = data.gemData
            // loading becomes true exactly when the first gear page came back with no items.
            loading.value = data.gearData.items.isEmpty()
            updateShownGears(1)
        }
}
