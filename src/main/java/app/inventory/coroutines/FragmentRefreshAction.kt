/*
 * Runs as a no-argument callback that loads more inventory items for the fragment's view model. It
 * does nothing while isLoading is true, so loads never overlap. Tab 1 loads more gears, tab 3
 * loads more filtered gears, and any other tab is ignored.
 */
package app.inventory.coroutines

import androidx.lifecycle.viewModelScope
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment
import kotlinx.coroutines.launch

class FragmentRefreshAction(
    private val fragment: InventoryFragment
):()->Unit {
    override fun invoke() {
        val viewModel = fragment.inventoryViewModel

        if (fragment.inventoryViewModel.isLoading.value == true)
            return

        when (viewModel.selectedTab.value){
            1 -> {
                with(viewModel)
                {
                    LoadMoreGearsTask(this).run()
                }
            }
            3 -> {
                with(viewModel)
                {
                    LoadMoreFilterGearsTask(this).run()
                }
            }
        }
    }
}
