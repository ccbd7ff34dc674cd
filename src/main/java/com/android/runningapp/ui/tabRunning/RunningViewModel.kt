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
                        subTitle = it.description.subtitle.toString(),
                        iconUri = it.description.iconUri ?: Uri.EMPTY,
                        isBrowsable = it.flags == MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                }
            }

            override fun onError(parentId: String) {
                showError.value = false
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
}
