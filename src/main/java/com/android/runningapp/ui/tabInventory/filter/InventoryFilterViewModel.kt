package com.android.runningapp.ui.tabInventory.filter

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import filter.FilterState

class InventoryFilterViewModel: BaseViewModel() {
    @JvmField
    var filterState: MutableLiveData<FilterState> = MutableLiveData(FilterState())

    /**
     * Clearing errors also resets the filter to a fresh default FilterState.
     */
    override fun clearErrorData() {
        super.clearErrorData()
        filterState.value = FilterState()
    }

    /** Stores a filter chosen elsewhere (the filter sheet takes the tab's last filter). */
    fun setFilterState(state: FilterState) {
        filterState.value = state
    }

    /** Sends the stored filter to the observers again, so the sheet's chips and level redraw. */
    fun applyFilters() {
        filterState.value = filterState.value ?: FilterState()
    }

    /** Back to no filter: no type, no rank, any level. */
    fun resetFilter() {
        filterState.value = FilterState()
    }
}
