package com.android.runningapp.ui.tabInventory

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel

class TabInventoryViewModel : BaseViewModel() {
    var selectedTab = MutableLiveData(0)
    var filterVisible = MutableLiveData<Boolean>(false)



    fun setSelectedTab(index: Int) {
        selectedTab.value = index
    }

    fun toggleFilterVisible() {
        // A null value counts as hidden, so the next toggle makes it visible.
        filterVisible.value = filterVisible.value != true
    }

    /** Names the tab listeners use for setSelectedTab. */
    fun setTab(index: Int) = setSelectedTab(index)

    fun selectTab(index: Int) = setSelectedTab(index)

    /** Announces the selected tab again (the header's refresh). */
    fun refresh() {
        selectedTab.value = selectedTab.value
    }

    /** The filter flag under the name the tab observer reads (the same LiveData as filterVisible). */
    @JvmField val filterEnabled = filterVisible
}
