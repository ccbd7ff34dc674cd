package media.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ui.PlayerNotificationManager as PlaybackNotificationManager

/**
 * Forwards loaded artwork to the notification manager; with a null callback the bitmap is dropped.
 */
class ArtworkTarget(private val callback: PlaybackNotificationManager.BitmapCallback?) : CustomTarget<Bitmap>()
{
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
    {
        // hands the loaded artwork to the notification manager, which posts it from its handler
        callback?.onBitmap(resource)
    }

    /**
     * No bitmap is held here, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) { }
}
