/*
 * View model holding loading and error flags, a search keyword and region, one-shot result events
 * and the tab selection.
 */
package com.android.runningapp.shareData

import androidx.lifecycle.MutableLiveData
import livedata.EventLiveData
import inventory.data.InventoryPage
import ui.base.BaseViewModel

class ShareViewModel : BaseViewModel() {
    lateinit var loadingState: MutableLiveData<Boolean>
    lateinit var errorState: MutableLiveData<Boolean>
    val resultEvents: EventLiveData<InventoryPage>
    var keywordLiveData: MutableLiveData<String>
    var regionLiveData: MutableLiveData<String>
    @JvmField var isSearching = false
    var isRefreshing = false
    var isCleared = false

    init {
        loadingState = MutableLiveData(false)
        errorState = MutableLiveData(false)
        MutableLiveData(false)
        resultEvents = EventLiveData()
        keywordLiveData = MutableLiveData<String>()
        regionLiveData = MutableLiveData<String>()
    }

    /**
     * Also resets isCleared after the base class clears its error data.
     */
    override fun clearErrorData() {
        super.clearErrorData()
        isCleared = false
    }

    fun setKeyword(keyword: String?) {
        // Skipping equal values avoids re-notifying observers; because the LiveData starts with no
        // value, a first call with null is also ignored.
        if (keyword == keywordLiveData.value) return
        keywordLiveData.value = keyword
    }

    fun setRegion(region: String?) {
        if (region == regionLiveData.value) return
        regionLiveData.value = region
    }

    /** The main tab and sub-tab to show, and whether the inventory should open (set by breed result). */
    var currentTab: String? = null
    var currentSubTab: String? = null
    /**
     * Starts with no value, so observers receive nothing until it is first set.
     */
    @JvmField val openInventory = MutableLiveData<Boolean>()
}
