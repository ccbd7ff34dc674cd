package app.tabinventory

import com.android.runningapp.ui.tabInventory.TabInventoryFragment
import network.request.GearsRequest

/**
 * The filter sheet's callback on the inventory tab: the chosen request becomes the filter query,
 * and the filtered gear list is loaded afresh.
 */
class GearRequestListener(private val fragment: TabInventoryFragment) : (GearsRequest) -> Unit {
    override fun invoke(request: GearsRequest) {
        val inventoryViewModel = fragment.getInventoryViewModel()
        inventoryViewModel.filterQuery = request
        inventoryViewModel.getFilterGears(true)
    }
}
