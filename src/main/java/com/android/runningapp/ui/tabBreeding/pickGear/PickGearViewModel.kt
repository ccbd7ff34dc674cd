package com.android.runningapp.ui.tabBreeding.pickGear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.GearResponse
import app.inventory.coroutines.InventoryRepository
import ui.base.BaseViewModel

class PickGearViewModel(private val repository: InventoryRepository) : BaseViewModel() {

    /**
     * Paging starts at page 1 with 25 items per page; the init load asks for exactly that first
     * page.
     */
    private val startPage = 1
    private val pageSize = 25

    private var gearList = MutableLiveData<List<GearResponse>>()
    private var gearCount = MutableLiveData<Long>(0L)
    val gearCountLive: LiveData<Long> = gearCount

    private var currentPage = 0
    private var nextPage = 1
    private var loading = false
    private var selectedGear: GearResponse? = null

    /**
     * The first page is requested as soon as the view model is created, and the request is
     * cancelled with viewModelScope when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // Loads the first page of gears
            gearList.value = repository.getGears(startPage, pageSize)
        }
    }

}
