package com.android.runningapp.ui.tabInventory.shoeDetail.addPoint

import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.InventoryDetailRepository
import result.PointResult
import ui.base.BaseViewModel

/**
 * State of the add-point screen: the points still free to hand out (pointsLiveData), the points
 * added so far to each attribute (position 1 proficiency, 2 fortune, 3 durability,
 * 4 satisfaction) and whether there is anything to save.
 */
class AddPointViewModel(val repository: InventoryDetailRepository) : BaseViewModel() {
    @JvmField val pointsLiveData = MutableLiveData<Int>()
    @JvmField val isSaving = MutableLiveData(false)
    @JvmField val pointResult = MutableLiveData<PointResult>()

    @JvmField var pointsValue = 0
    @JvmField var selectedPoints = 0
    @JvmField var bonusPoints = 0
    @JvmField var totalPoints = 0
}
