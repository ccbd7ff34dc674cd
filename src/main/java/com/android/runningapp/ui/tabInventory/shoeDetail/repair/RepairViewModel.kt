/*
 * Holds repair screen state: a Boolean EventLiveData exposed through a read-only alias, a repair
 * factor starting at 1.0 and a loading flag starting false.
 */
package com.android.runningapp.ui.tabInventory.shoeDetail.repair

import app.ui.callbacks.InventoryDetailRepository
import ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import livedata.EventLiveData

class RepairViewModel(val repository: InventoryDetailRepository?): BaseViewModel(){

    var mutableRepairing = EventLiveData<Boolean>()
    val repairing: EventLiveData<Boolean> = mutableRepairing

    var repairFactor = 1.0

    var mutableLoading = MutableLiveData(false)
}
