/*
 * Holds the observable gear list, gear count, loading flags and paging counters for choosing a
 * gear. It starts the first page request from its init block, so a request is already running when
 * a view first observes it.
 */
package com.android.runningapp.ui.tabBreeding.pickGear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.GearResponse
import app.inventory.coroutines.InventoryRepository
import ui.base.BaseViewModel
import ui.breeding.pickgear.getGears

class PickGearViewModel(val repository: InventoryRepository) : BaseViewModel() {

    val startPage = 1
    val pageSize = 25

    var gearList = MutableLiveData<List<GearResponse>>()
    var gearCount = MutableLiveData<Long>(0L)
    /**
     * Read-only view of gearCount that is the same object, so any value set on gearCount reaches
     * observers of gearCountLive.
     */
    val gearCountLive: LiveData<Long> = gearCount
    var loadingLive = MutableLiveData(false)
    var numberOfPages = 0

    var currentPage = 0
    var nextPage = 1
    var loading = false
    @JvmField var selectedGear: GearResponse? = null

    /**
     * Runs on construction, and viewModelScope cancels this coroutine when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            // Loads the first page of gears
            getGears(startPage)
        }
    }

}
