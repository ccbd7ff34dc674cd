package com.android.runningapp.ui.tabInventory.filter

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import filter.FilterState

class InventoryFilterViewModel: BaseViewModel() {
    var filterState: MutableLiveData<FilterState> = MutableLiveData(FilterState())

    /**
     * Clearing errors also resets the filter to a fresh default FilterState.
     */
    override fun clearErrorData() {
        super.clearErrorData()
        filterState.value = FilterState()
    }
}
