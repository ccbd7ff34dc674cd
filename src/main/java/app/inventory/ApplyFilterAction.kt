/*
 * Builds a callback that keeps only the selected category, type and ranking items from the view
 * and passes them, with both slider values, to the view's listener; with no listener set it does
 * nothing.
 */
package app.inventory

import com.android.runningapp.ui.custom.InventoryFilterView

internal fun ApplyFilterAction(view: InventoryFilterView): () -> Unit = {
    val selectedCategoryFilters = view.categoryFilters.filter { it.selected }
    val selectedTypesFilters = view.typeFilters.filter { it.selected }
    val selectedRankingFilters = view.rankingFilters.filter { it.selected }
    view.filterListener?.onFiltersChanged(
        selectedCategoryFilters,
        selectedTypesFilters,
        selectedRankingFilters,
        view.distanceProgress,
        view.paceProgress
    )
}
