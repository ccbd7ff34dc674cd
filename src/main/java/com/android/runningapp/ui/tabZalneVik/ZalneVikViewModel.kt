/*
 * Holds the state that the ZalneVik screens share: the selected log, a loaded item, a share event
 * and the share or download state. Each is nullable LiveData except shareType, which starts at
 * ShareDownloadState.NONE.
 */
package com.android.runningapp.ui.tabZalneVik

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.ui.callbacks.InventoryDetailRepository
import app.model.GearResponse
import app.model.RunningHistoryItem
import app.model.RunningHistoryResponse
import zalnevik.ShareDownloadState
import zalnevik.ZalneVikRepository

class ZalneVikViewModel(
    val repository: ZalneVikRepository,
    val dataSource: InventoryDetailRepository
) : BaseViewModel() {
    var selectedLog = MutableLiveData<RunningHistoryResponse?>()
    var loadState = MutableLiveData<RunningHistoryItem?>()
    var shareEvent = MutableLiveData<GearResponse?>()
    var shareType = MutableLiveData(ShareDownloadState.NONE)

    var initialized = true

    /**
     * Runs the base reset first. loadState and shareEvent keep their values.
     */
    override fun clearErrorData() {
        super.clearErrorData()

        selectedLog.value = null
        shareType.value = ShareDownloadState.NONE
        initialized = true
    }

}
