package media.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import playback.PlaybackNotificationManager

/**
 * Forwards loaded artwork to the notification manager; with a null callback the bitmap is dropped.
 */
class ArtworkTarget(private val callback: PlaybackNotificationManager.BitmapCallback?) : CustomTarget<Bitmap>()
{
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
    {
        // message 1 hands the loaded artwork to the notification manager's handler
        callback?.outer?.handler?.obtainMessage(
            1,
            callback.notificationId,
            -1,
            resource
        )?.sendToTarget()
    }

    /**
     * No bitmap is held here, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) { }
}
