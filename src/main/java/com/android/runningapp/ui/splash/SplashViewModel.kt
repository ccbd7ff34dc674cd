/*
 * Backs the splash screen. getSystemConfig starts the config load in viewModelScope through
 * GetSystemConfigContinuation, and the view model also listens to the running-log sync as its
 * SyncListener. Three of the sync callbacks each add one to finishedCount. Once that count equals
 * totalCount, the view model publishes LoadState.Loading on loadState, which SplashFragment
 * observes.
 */
package com.android.runningapp.ui.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import data.prefs.PreferenceStore
import app.splash.GetSystemConfigContinuation
import app.splash.LoadState
import app.splash.SplashRepository
import com.android.runningapp.repository.SyncRunningLogUseCase as RunningLogSync
import app.repository.TrackingRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    val splashRepository: SplashRepository,
    val rxPreferences: PreferenceStore,
    val runningLogSync: RunningLogSync,
    val trackingRepository: TrackingRepository
) : BaseViewModel(), RunningLogSync.SyncListener {

    val loadState = EventLiveData<LoadState>()
    /**
     * Number of sync reports expected before loading is published; it is compared to finishedCount
     * by equality.
     */
    var totalCount = 0
    var finishedCount = 0
    private val handler = Handler(Looper.getMainLooper())


    init {
        // Registers this instance so the sync use case reports its progress and results here.
        runningLogSync.listener = this
    }

    override fun onCleared() {
        // Drops any messages still queued on the main-thread handler when the view model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts with the flag false; SplashFragment observes changes to it.
     */
    var errorData = MutableLiveData(
        Pair(
            false,
            ""
        )
    )

    fun getSystemConfig() {
        viewModelScope.launch {
            GetSystemConfigContinuation(this@SplashViewModel).run()
        }
    }

    override fun onLogCount(count: Int) {
        // onLogCount, onStopFailed and onMessage each count as one finished report; the count
        // argument is ignored.
        finishedCount++
        onForceSyncLogFinish()
    }

    override fun onProgress(
        count: Int,
        distance: Double,
        pace: Double,
        calories: Double
    ) {
    }

    override fun onSummaryReady(
        runScore: Double,
        caloGa: Double,
        syncWater: Double,
        runDistance: Double,
        isSuccess: Boolean
    ) {
    }

    override fun onFinished() {
    }

    override fun onStartFailed(errorMessage: String) {
    }

    override fun onStopFailed(errorMessage: String) {
        finishedCount++
        onForceSyncLogFinish()
    }

    override fun onMessage(message: String) {
        finishedCount++
        onForceSyncLogFinish()
    }

    // Emits the loading state once every expected sync callback has reported back.
    private fun onForceSyncLogFinish() {
        // Example with totalCount 2: the first report makes finishedCount 1 and nothing happens,
        // and the second makes it 2 and Loading is published. A third report would make it 3 and
        // publish nothing.
        if (finishedCount == totalCount) {
            // Launches on the main dispatcher so setValue runs on the main thread, whichever
            // thread delivered the callback.
            CoroutineScope(Dispatchers.Main).launch {
                loadState.setValue(LoadState.Loading)
            }
        }
    }
}
