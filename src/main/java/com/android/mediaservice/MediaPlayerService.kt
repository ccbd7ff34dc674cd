/*
 * Runs a media browser service that lists songs from a SongRepository to browsing clients and
 * plays them through the player held by PlaybackController. onCreate wires things in order: the
 * controller and its listener, a media session, the notification, then a MediaSessionConnector
 * that sends session commands to the preparer and the player. onLoadChildren loads songs on an IO
 * coroutine and caches them in songs. A later prepare-from-media-id copies that cache into the
 * controller's playlist, builds one media source per song and seeks on the main thread.
 * Notification and player callbacks move the service into and out of the foreground.
 */
package com.android.mediaservice

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.MediaStore
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import app.data.CallbackDispatcher
import base.MediaBrowserService
import com.android.mediaservice.repository.models.MediaIdExtra
import com.android.mediaservice.repository.models.Song
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager.NotificationListener
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.notification.MediaNotification
import player.PlaybackController
import song.SongRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MediaPlayerService : MediaBrowserService() {
    private lateinit var mediaSession: MediaSessionCompat
    lateinit var currentPlayer: PlaybackController
    /**
     * Guards startForeground so it runs once per ongoing notification; it is cleared when playback
     * pauses or the notification is cancelled.
     */
    private var isForeground = false
    private lateinit var mediaNotification: MediaNotification
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * A SupervisorJob keeps one failed load or prepare from cancelling the other children, and
     * cancelling it in onDestroy ends every pending one.
     */
    private val job = SupervisorJob()
    private val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()
    private val scope = CoroutineScope(Dispatchers.IO + job + exceptionHandler)

    /**
     * Songs from the last successful load, and the only source PrepareQueueCoroutine builds a
     * queue from.
     */
    private var songs: List<Song> = emptyList()
    lateinit var songRepository: SongRepository
    private val mediaStoreObserver = MediaStoreObserver()

    /**
     * Prints every uncaught exception from coroutines in this scope, so a failing launch ends
     * without a crash but leaves a log line.
     */
    class LoggingExceptionHandler(key: CoroutineContext.Key<*> = CoroutineExceptionHandler) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The listener is added both to the controller and to its inner player, so state changes
        // from the player itself reach playerListener.
        currentPlayer = PlaybackController(this).also { controller ->
            controller.listener = playerListener
            controller.currentPlayer.addListener(playerListener)
        }

        val mediaSession = MediaSessionCompat(this, MediaPlayerService::class.java.simpleName).apply {
                val context = application
                val pm = context.packageManager
                val intent = pm.getLaunchIntentForPackage(application.packageName)
                // Tapping the session or notification opens this app's launch activity.
                val pi = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                setSessionActivity(pi)
                isActive = true
            }.also { mediaSession = it }

        // Publishing the token is what lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken
        mediaNotification = MediaNotification(this, mediaSession.sessionToken, ForegroundNotificationListener())
        mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setPlaybackPreparer(MediaPlaybackPreparer())
        // Session metadata is the current song's (with its media URI, which the notification's
        // artwork reads) and the player's duration: the provider's body is app.data.CallbackDispatcher.
        mediaSessionConnector.setMediaMetadataProvider(CallbackDispatcher(this, 0))
        // Window indexes match playlist positions because PrepareQueueCoroutine builds
        // mediaSources in playlist order. With a 3-song playlist, window 3 gets an empty
        // description instead of an index error.
        mediaSessionConnector.setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                val queue = currentPlayer.playlist.toList()
                if (windowIndex < queue.size) {
                    // Only the fourth, fifth and twelfth components of Song are used, for title,
                    // subtitle and icon.
                    val (_, _, _, title, artistName, _, _, _, _, _, _, file) = queue[windowIndex]
                    return MediaDescriptionCompat.Builder()
                        .setTitle(title)
                        .setSubtitle(artistName)
                        .setIconUri(Uri.parse(file))
                        .build()
                }
                return MediaDescriptionCompat.Builder().build()
            }
        })
        // The player is set only after the preparer, metadata provider and navigator are in place.
        mediaSessionConnector.setPlayer(currentPlayer.currentPlayer)

        contentResolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, false, mediaStoreObserver)
    }

    override fun onDestroy() {
        // Teardown runs in order: stop observing, release the session, cancel coroutines, then
        // close the player they could still touch.
        contentResolver.unregisterContentObserver(mediaStoreObserver)
        mediaSession.isActive = false
        mediaSession.release()

        job.cancel()
        currentPlayer.close()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The transport stop goes through the session connector first, then the player is stopped
        // directly before the service stops itself.
        mediaSession.controller.transportControls.stop()
        // stop() halts playback without clearing the playlist.
        currentPlayer.currentPlayer.stop()

        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After the system kills the service, it isn't recreated until a client starts or binds it
        // again.
        return START_NOT_STICKY
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // The root id is the default MediaIdExtra with no extras and doesn't depend on the caller.
        return BrowserRoot(MediaIdExtra().toString(), null)
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        // Detaching lets the result be sent later from the coroutine; parentId is ignored, so
        // every parent gets the full song list.
        result.detach()

        scope.launch() {
            // Empty unless this load succeeds, so a failed load answers with an empty list; each
            // load keeps its own list, so overlapping loads don't clear each other's.
            var mediaItems: List<MediaBrowserCompat.MediaItem> = emptyList()
            try {
                val songs = songRepository.loadSongs()
                mediaItems = songs.map {
                    it.toMediaItem()
                }

                // The cache is replaced only after the whole load and mapping succeed.
                this@MediaPlayerService.songs = songs
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            result.sendResult(mediaItems.toMutableList())
        }
    }

    private inner class ForegroundNotificationListener : NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // Runs only for an ongoing notification while not yet in the foreground. The service
            // starts itself so it outlives unbinding clients.
            if (ongoing && !isForeground) {
                val appContext = applicationContext
                val intent = Intent(applicationContext, MediaPlayerService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later a service started this way must call startForeground
                    // soon after, which the next step does.
                    ContextCompat.startForegroundService(appContext, intent)
                } else {
                    appContext.startService(intent)
                }
                startForeground(notificationId, notification)
                isForeground = true
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // Removes the notification, leaves the foreground and stops the service.
            stopForeground(true)
            isForeground = false
            stopSelf()
        }
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING, Player.STATE_IDLE -> {}
                Player.STATE_READY -> {
                    // Each time the player is ready, it is attached to the notification manager.
                    mediaNotification.notificationManager.setPlayer(currentPlayer.currentPlayer)
                    if (!playWhenReady) {
                        // When paused, the notification stays but the service leaves the
                        // foreground. The cleared flag lets the next ongoing notification promote
                        // it again.
                        stopForeground(false)
                        isForeground = false
                    }
                }
                Player.STATE_ENDED -> {}
                else -> mediaNotification.notificationManager.setPlayer(null)
            }
        }
    }

    inner class MediaPlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
        override fun getSupportedPrepareActions(): Long {
            // The flags are OR-ed into one bit mask that the connector reports as the supported
            // actions.
            return PlaybackStateCompat.ACTION_PREPARE or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_URI or
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                    PlaybackStateCompat.ACTION_PLAY_FROM_URI
        }

        /**
         * Despite its name, run is a plain call that executes on the caller's thread, here the
         * main thread.
         */
        inner class PrepareQueueCoroutine(private val startIndex: Int?, private val playWhenReady: Boolean) {

            fun run() {
                if (this@MediaPlayerService.songs.isNotEmpty()) {
                    val controller = this@MediaPlayerService.currentPlayer

                    val songs = this@MediaPlayerService.songs
                    // The playlist is replaced, not appended to, so its positions line up with the
                    // new media sources.
                    controller.playlist.clear()
                    controller.playlist.addAll(songs)

                    // build mediaSources
                    controller.mediaSources = songs.map {
                        if (it.path()!!.startsWith("content://")) {
                            it.mediaSourceFactory(controller.contentDataSourceFactory)
                        } else {
                            it.mediaSourceFactory(controller.dataSourceFactory)
                        }
                    }

                    // setMediaSources replaces every item the player held before prepare loads the
                    // new list.
                    val player = controller.currentPlayer
                    player.setMediaSources(controller.mediaSources)
                    player.prepare()
                }

                // Seeks to the given window and plays it or only prepares it, as the caller asked.
                if (startIndex != null) {
                    // This runs even when no songs are cached, seeking within whatever the player
                    // already holds. With index 2 it starts the third song at position 0.
                    this@MediaPlayerService.currentPlayer.currentPlayer.seekTo(startIndex, 0)
                    this@MediaPlayerService.currentPlayer.currentPlayer.playWhenReady = playWhenReady
                }
            }
        }

        override fun onPrepare(playWhenReady: Boolean) {}

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            scope.launch {
                // The media id has to parse as a MediaIdExtra
                Gson().fromJson(mediaId, MediaIdExtra::class.java)!!
                // Null when there are no extras. Extras without an "index" key give 0, so playback
                // starts at the first song.
                val startIndex = extras?.getInt("index")
                // Player calls switch to the main thread, where onCreate built the player.
                withContext(Dispatchers.Main) {
                    val task = PrepareQueueCoroutine(startIndex, playWhenReady)
                    task.run()
                }
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}
        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}
        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            // Returning false tells the connector the command was not handled.
            return false
        }

    }

    /**
     * With a null handler, onChange is called on the thread that delivers the notification.
     */
    class MediaStoreObserver : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {}
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
