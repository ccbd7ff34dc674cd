package app.media

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.MutableLiveData
import mediasession.IdlePlaybackState
import mediasession.MetadataHolder

/**
 * MediaConnection 类用于管理与媒体服务的连接，
 * 并观察播放状态、媒体元数据等的变化。
 */
class MediaConnection(context: Context, name: ComponentName) {

    // 观察播放状态的 LiveData
    var playbackState = MutableLiveData<PlaybackStateCompat>().apply { postValue(IdlePlaybackState.idleState) }

    // 观察媒体元数据的 LiveData
    var metadata = MutableLiveData<MediaMetadataCompat>().apply { postValue(MetadataHolder.emptyMetadata) }

    // 观察连接状态的 LiveData
    var connected = MutableLiveData<Boolean>().apply { postValue(false) }

    // 观察网络故障的 LiveData
    val networkFailure = MutableLiveData<Boolean>().apply { postValue(false) }

    // 观察重复模式的 LiveData
    var repeatMode = MutableLiveData<Int>().apply { postValue(PlaybackStateCompat.REPEAT_MODE_NONE) }

    // 观察随机播放模式的 LiveData
    var shuffleMode = MutableLiveData<Int>().apply { postValue(PlaybackStateCompat.SHUFFLE_MODE_NONE) }

    // 用于与媒体服务交互的 [MediaBrowserCompat] 实例
    val browser: MediaBrowserCompat

    // 用于控制媒体播放的 [MediaControllerCompat] 实例
    lateinit var mediaController: MediaControllerCompat

    /**
     * Connecting starts as soon as the object is built; mediaController stays uninitialized until
     * onConnected() runs, and reading it earlier throws.
     */
    init {
        // 创建 MediaBrowserCompat 实例并连接到指定的媒体服务
        browser = MediaBrowserCompat(context, name, BrowserConnectionCallback(context), null)
        browser.connect()
    }

    /**
     * 处理媒体服务的连接回调。
     * 连接建立时创建媒体控制器并注册回调，连接状态变化时更新 connected。
     *
     * @param context 用于创建 [MediaControllerCompat] 的上下文。
     */
    inner class BrowserConnectionCallback(val context: Context) : MediaBrowserCompat.ConnectionCallback() {

        // 当媒体服务连接成功时调用
        override fun onConnected() {
            Log.d("MediaServiceConnection", "onConnected: ")
            // The controller is built from the browser's session token, so it is created here
            // rather than in init.
            val mediaControllerCompat = browser.sessionToken
            mediaController = MediaControllerCompat(context, mediaControllerCompat)
            // Each call registers a new ControllerCallback, and connected becomes true only after
            // registration.
            mediaController.registerCallback(ControllerCallback())
            // postValue is safe off the main thread, but several posts before dispatch deliver
            // only the latest value.
            connected.postValue(true)
        }

        // 当媒体服务连接不可用时调用
        override fun onConnectionSuspended() {
            // Both onConnectionSuspended() and onConnectionFailed() set connected to false; mediaController keeps the controller from
            // the last onConnected().
            connected.postValue(false)
        }

        // 当媒体服务连接不可用时调用
        override fun onConnectionFailed() {
            connected.postValue(false)
        }
    }

    /**
     * 处理媒体控制器的回调。
     * 用于响应播放状态、媒体元数据、重复模式等信息的变化。
     */
    inner class ControllerCallback : MediaControllerCompat.Callback() {

        // 当播放状态发生变化时调用
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A null state becomes the idle state, so observers never get null from here.
            playbackState.postValue(state ?: IdlePlaybackState.idleState)
        }

        // 当媒体元数据发生变化时调用
        override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
            // A null metadata falls back to the empty metadata in the same way.
            metadata.postValue(mediaMetadata ?: MetadataHolder.emptyMetadata)
        }

        override fun onSessionReady() {
        }

        // 当重复模式发生变化时调用
        override fun onRepeatModeChanged(repeatMode: Int) {
            // The outer property is qualified because the parameter shadows it.
            this@MediaConnection.repeatMode.postValue(repeatMode)
        }

        // 当收到会话事件时调用
        override fun onSessionEvent(event: String?, extras: Bundle?) {
            // 收到网络故障事件时标记网络故障
            if (event == "NETWORK_FAILURE") {
                // networkFailure is only ever set to true; nothing in this class resets it.
                networkFailure.postValue(true)
            }
        }

        // 当随机播放模式发生变化时调用
        override fun onShuffleModeChanged(shuffleMode: Int) {
            // Qualified for the same shadowing reason as in onRepeatModeChanged().
            this@MediaConnection.shuffleMode.postValue(shuffleMode)
        }
    }
}
