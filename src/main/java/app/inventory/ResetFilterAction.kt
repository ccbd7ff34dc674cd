/*
 * Builds a callback that leaves all resetting to the view's clearAllFilters.
 */
package app.inventory

import com.android.runningapp.ui.custom.InventoryFilterView

internal fun ResetFilterAction(view: InventoryFilterView): () -> Unit = {
    view.clearAllFilters()
}
