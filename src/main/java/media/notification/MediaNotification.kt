/*
 * Builds and configures the playback notification for a media session. A controller made from the
 * session token feeds the inner description adapter, which reads the title, subtitle, content
 * intent and artwork from the controller's current metadata whenever the notification manager asks
 * for them. On Android O and later the notification channel is registered before the manager is
 * built against the same channel id. Default artwork is decoded on a background coroutine, and
 * loaded artwork is delivered later through ArtworkTarget's callback.
 */
package media.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import io.go2e.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.ui.PlayerNotificationManager as PlaybackNotificationManager

class MediaNotification(
    private val context: Context,
    token: MediaSessionCompat.Token,
    notificationListener: PlaybackNotificationManager.NotificationListener
)
{
    /**
     * The coroutines of this class run in a scope whose parent is this job; the artwork decode
     * below swaps the Main dispatcher for Default.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    val notificationManager: PlaybackNotificationManager
    /**
     * Volatile so the bitmap written by the background decode is visible to the thread that later
     * reads it in getCurrentLargeIcon, which checks isInitialized first because reading an unset
     * lateinit property throws.
     */
    @Volatile
    private lateinit var artworkDefault: Bitmap

    init
    {
        val mediaController = MediaControllerCompat(context, token)

        // Notification channels exist only from Android O, and the id registered here has to match
        // the channel id given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    "MEDIA_CHANNEL_01",
                    context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW,
                )
            notificationChannel.description = context.getString(R.string.notification_channel_desc)
            // This local system NotificationManager shadows the notificationManager property,
            // which is assigned only after the channel exists.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // These setters only pick the drawables for each transport action; which actions are shown
        // is set in the block after build().
        notificationManager =
            PlaybackNotificationManager.Builder(context, 100, "MEDIA_CHANNEL_01")
                .setMediaDescriptionAdapter(MediaDescriptionProvider(mediaController))
                .setNotificationListener(notificationListener)
                .setSmallIconResourceId(R.drawable.exo_notification_small_icon)
                .setPlayActionIconResourceId(R.drawable.exo_notification_play)
                .setPauseActionIconResourceId(R.drawable.exo_notification_pause)
                .setStopActionIconResourceId(R.drawable.exo_notification_stop)
                .setRewindActionIconResourceId(R.drawable.exo_notification_rewind)
                .setFastForwardActionIconResourceId(R.drawable.exo_notification_fastforward)
                .setPreviousActionIconResourceId(R.drawable.exo_notification_previous)
                .setNextActionIconResourceId(R.drawable.exo_notification_next)
                .build()

        with(notificationManager) {

            // Each setter invalidates the notification itself when its value changes.
            setMediaSessionToken(token)
            setSmallIcon(R.drawable.ic_default_art_24)
            setUseChronometer(true)
            setUsePlayPauseActions(true)
            setUseStopAction(false)
            setUsePreviousAction(false)

            // The decode runs off the main thread; artworkDefault stays uninitialised until it
            // finishes, and until then getCurrentLargeIcon returns no default artwork.
            scope.launch(Dispatchers.Default) {
                artworkDefault = BitmapFactory.decodeResource(context.resources,
                    R.drawable.default_album_art)
            }
        }
    }

    /**
     * An inner class, so it can read the outer context and artworkDefault; each method reads the
     * controller's metadata at call time, so the notification follows the session's current item.
     */
    inner class MediaDescriptionProvider(private val controller: MediaControllerCompat
    ) : PlaybackNotificationManager.MediaDescriptionAdapter {

        override fun createCurrentContentIntent(player: Player): PendingIntent?
        {
            return controller.sessionActivity
        }

        override fun getCurrentContentTitle(player: Player): CharSequence
        {
            return controller.metadata
                .description
                .title
                .toString()
        }

        /**
         * Returns the default artwork at once, or null if the decode has not finished, while the
         * Glide request hands the loaded bitmap to callback, which updates the icon.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlaybackNotificationManager.BitmapCallback
        ): Bitmap?
        {
            val artwork =
                if (this@MediaNotification::artworkDefault.isInitialized) artworkDefault else null
            // Without a media URI there is nothing to load, so only the default artwork is shown.
            val uri = controller.metadata.description.mediaUri ?: return artwork
            // Glide loads the bitmap from the description's media URI, using the notification's
            // context.
            val request = Glide.with(context)
                .asBitmap()
                .load(uri)

            request.into(ArtworkTarget(callback))

            return artwork
        }

        /**
         * The safe call returns null when there is no subtitle rather than converting it to text.
         */
        override fun getCurrentContentText(player: Player): CharSequence?
        {
            return controller.metadata
                .description
                .subtitle
                ?.toString()
        }
    }
}
