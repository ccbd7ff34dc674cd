package com.android.runningapp.ui.tabInventory.shoeDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.GearResponse
import app.ui.callbacks.Attribute
import app.ui.callbacks.InventoryDetailRepository
import data.prefs.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

/**
 * State of the gear detail screen: the gear (GET api/v1/gear/{id}), its four attribute bars and
 * the screen's flags. Activity-scoped, so the level-up dialog and the detail share it.
 */
class InventoryDetailViewModel(
    val repository: InventoryDetailRepository,
    @JvmField val userPreferences: PreferenceStore
) : BaseViewModel() {

    @JvmField val gearLiveData = MutableLiveData<GearResponse>()
    val isEditMode = MutableLiveData<Boolean>()
    val isDeleting = MutableLiveData<Boolean>()
    @JvmField val isRefreshing = MutableLiveData(false)
    val isFavorite = MutableLiveData<Boolean>()

    /** The attribute bars being built; published to gearListLiveData by updateGearList. */
    @JvmField val gearItems = mutableListOf<Attribute>()
    val gearListLiveData = MutableLiveData<List<Attribute>>()

    /** ("start_running", "running") arguments of the screen when opened from a run. */
    var toggleState = Pair(false, false)

    fun getDetailGear(gearId: Int) = viewModelScope.launch {
        repository.getDetailGear(gearId)
            .flowOn(Dispatchers.IO)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch { handleError(it) }
            .collect { result ->
                val gear = result.data
                if (result.isSuccess && gear != null) {
                    gearLiveData.value = gear
                } else {
                    errorMessage.value = result.error?.message
                }
            }
    }

    /** Publishes gearItems; refreshing is the isRefreshing flag the bars are drawn with. */
    fun updateGearList(refreshing: Boolean) {
        gearListLiveData.value = gearItems.toList()
    }

    // Names the gear and repair observers (app.callbacks.CallbackDispatcher) use.
    fun loadGear(gearId: Int) = getDetailGear(gearId)
    /** The gear is locked (no level-up, repair, scholar, lease or points) while it is in a run. */
    val lockState get() = GearLock(toggleState.second)
    class GearLock(val isLocked: Boolean)
    /** Names the click listeners use: gear is gearLiveData, loadGears redraws the bars. */
    @JvmField val gear = gearLiveData
    fun loadGears(refreshing: Boolean) = updateGearList(refreshing)
    /** Names the merged observers (app.data.CallbackDispatcher, UiCallbackAdapter) use. */
    fun loadGearDetail(gearId: Int) = getDetailGear(gearId)

    /** The loaded gear: the same LiveData as gearLiveData. */
    @JvmField val gearDetail: MutableLiveData<GearResponse> = gearLiveData

    /** The preferences holding the selected gear: the same store as userPreferences. */
    @JvmField val gearPreference: PreferenceStore = userPreferences

    /** Set back to false once the detail observer has reloaded the gear. */
    @JvmField val needRefresh = MutableLiveData<Boolean>(false)
}
