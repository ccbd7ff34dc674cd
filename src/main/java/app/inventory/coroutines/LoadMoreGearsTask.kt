package app.inventory.coroutines

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel

class LoadMoreGearsTask(private val model: InventoryViewModel) {

    fun run() {
        val pages = model.gearsPage.value ?: return
        with(model.gearQuery) {
            // Paging stops once offset reaches pages.totalPages, and waits for the first gearsPage.
            if (offset >= pages.totalPages) return
            offset += 1
            model.getGears(false)
        }
    }
}
