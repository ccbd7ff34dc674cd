package com.android.runningapp.ui.tabRunning

import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.MediaConnection
import com.android.mediaservice.repository.models.MediaIdExtra
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import javax.inject.Inject
import ui.base.BaseViewModel
import model.TrackingEntity
import inventory.data.ServiceEvent
import app.model.GearResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.repository.TrackingRepository
import livedata.EventLiveData
import app.music.select.MediaItemUi
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.android.runningapp.model.RunningData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

@HiltViewModel
class RunningViewModel @Inject constructor(
    val runningRepository: TrackingRepository,
    private val mediaServiceConnection: MediaConnection
) : BaseViewModel() {


    /** The music connection the start screen's song picker plays through. */
    val mediaConnection: MediaConnection get() = mediaServiceConnection

    var selectedIndex = 0
    var eventFlag: Boolean = false


    private var speed: LiveData<Float?> = MutableLiveData(0f)
    val routePoints = MutableLiveData<List<TrackingEntity>>(emptyList())
    val currentRoute = runningRepository.runningLive
    val currentPace = runningRepository.distanceLive
    val elapsedSeconds = MutableLiveData<Double>(0.0)
    val distance = MutableLiveData<Float>()
    val mapSnapshot = MutableLiveData<Bitmap?>()
    val status = MutableLiveData<GearResponse?>()
    var isRunning = MutableLiveData<Boolean?>(false)
    val errorMessage2 = EventLiveData<String>()
    val stopping = MutableLiveData<Boolean>(false)
    val stopEvent = MutableLiveData<String>()
    var trackingEnabled = true
    private val subscriptionCallback: MediaBrowserCompat.SubscriptionCallback =
        object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(
                parentId: String,
                children: MutableList<MediaBrowserCompat.MediaItem>
            ) {
                // Each load replaces the whole list instead of appending to it.
                mediaItems.value = children.map {
                    // A null media id is parsed as an empty string.
                    val idExtra = Gson().fromJson(
                        it.description.mediaId ?: "",
                        MediaIdExtra::class.java
                    )
                    MediaItemUi(
                        mediaIdExtra = idExtra,
                        id = idExtra.id ?: -1L,
                        title = it.description.title.toString(),
                        subTitle = it.description.subtitle?.toString() ?: "",
                        iconUri = it.description.iconUri ?: Uri.EMPTY,
                        isBrowsable = it.flags == MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                }
            }

            override fun onError(parentId: String) {
                showLoading.value = false
            }
        }

    fun subscribeMediaChildren() {
        val id = MediaIdExtra().toString()
        val callback = subscriptionCallback
        val browser = mediaServiceConnection.browser
        // Subscribing needs a non-empty parent id, so an empty one throws instead.
        if (TextUtils.isEmpty(id)) {
            throw IllegalArgumentException("parentId is empty")
        } else {
            // A connected service ignores a repeated subscribe of the same callback (it loads
            // nothing again), so the earlier subscription is dropped first: each call loads anew.
            browser.unsubscribe(id)
            browser.subscribe(id, callback)
        }
    }


    /**
     * EventBus calls this on the main thread, and only while this instance is registered.
     * eventFlag keeps the bind state of the latest event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ServiceEvent) {
        Logger.d("onMessageEvent: $event")
        eventFlag = event.isBind;
    }


    var mediaItems = MutableLiveData<List<MediaItemUi>?>(emptyList())
    /**
     * Must stay below mediaItems. Initializers run in declaration order, so placing this above
     * would read the property before it is set.
     */
    val mediaItemsLive: LiveData<List<MediaItemUi>?> = mediaItems


    /**
     * Read from preferences on every access, not cached: the selected shoe's id (0 = none).
     */
    val stepCount: Int
        get() = runningRepository.rxPreferences.getDefaultGearId()

    fun postCadence(value: Int) {
        cadence.value = value;
    }

    private var cadence = MutableLiveData<Int>(1)
    /**
     * Same ordering rule: cadence must be initialized before this line.
     */
    val cadenceLive: LiveData<Int> = cadence
    /** True while the result screen's shoe-detail request runs. */
    val isLoading = MutableLiveData<Boolean>(false)

    /** True while the share sheet of the result screen is open. */
    val isShowingShareOptional = MutableLiveData<Boolean>(false)
    val isProcessing = MutableLiveData<Boolean>(false)
    @JvmField val shareRequested = MutableLiveData<Boolean>(false)
    @JvmField val showResult = MutableLiveData<Boolean>(false)

    /** The finished run the result screen shows (its "running_data" argument). */
    var runningData: RunningData? = null

    /** The gear the run is made with (PREF_DEFAULT_GEAR_ID; 0 = none). */
    val gearsId: Int
        get() = runningRepository.getGearId()

    /** The shoe picked for running (PREF_DEFAULT_GEAR_ID; 0 = none). */
    val selectedShoeId: Int
        get() = runningRepository.rxPreferences.getDefaultGearId()

    /** What the run has tracked so far, as the map reads it. */
    inner class TrackingData {
        /** The newest tracked point; before it has loaded, the last fix the service kept. */
        val lastLocation: LatLng
            get() = currentRoute.value?.let { LatLng(it.latitude, it.longitude) }
                ?: LatLng(runningRepository.rxPreferences.getLastLocationLat(), runningRepository.rxPreferences.getLastLocationLong())
    }

    val trackingData = TrackingData()

    /** Loads the points of the run selectedIndex names into routePoints. */
    fun getAllTrackingEntitiesCoroutine() {
        viewModelScope.launch { app.running.coroutines.getAllTrackingEntitiesCoroutine(this@RunningViewModel) }
    }

    /** Puts the QR code of text (the store link) into mapSnapshot. */
    fun generateQRCode(context: Context, text: String) {
        app.running.coroutines.generateQrCodeCoroutine(context, text, this)
    }

    /** Loads the shoe's detail into status. */
    fun getShoeRunningDetail(gearId: Int) {
        viewModelScope.launch { app.running.coroutines.getRunningShoeDetailCoroutine(this@RunningViewModel, gearId) }
    }

    /** Once the server has the run (isSubmitResult), its local log and map image are removed. */
    fun clearAllRunningData(historyId: Int, isSubmitResult: Boolean, context: Context) {
        if (isSubmitResult) {
            viewModelScope.launch {
                app.running.coroutines.clearRunningLogCoroutine(this@RunningViewModel, historyId, context.applicationContext)
            }
        }
    }
}
