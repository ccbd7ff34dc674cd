package app.inventory.coroutines

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel

class LoadMoreGemsTask(private val model: InventoryViewModel) {

    fun run() {
        val pages = model.tabTwoPage.value ?: return
        with(model.defaultQuery) {
            // Does nothing until tabTwoPage holds a page, or once offset reaches its totalPages.
            if (offset >= pages.totalPages) return
            offset += 1
            model.refreshAll()
        }
    }
}
