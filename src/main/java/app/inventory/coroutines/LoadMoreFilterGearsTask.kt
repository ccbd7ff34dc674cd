package app.inventory.coroutines

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel

class LoadMoreFilterGearsTask(private val model: InventoryViewModel) {

    fun run() {
        val pages = model.filteredGearsPage.value ?: return
        with(model.filterQuery) {
            // Does nothing until a first page exists, or once offset reaches pages.totalPages.
            if (offset >= pages.totalPages) return
            offset += 1
            model.getFilterGears(false)
        }
    }
}
