package extensions

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Paints the text with a horizontal gradient of the given colours, across the text's width.
 */
fun TextView.setGradientColors(colors: IntArray) {
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, textSize, colors, null, Shader.TileMode.CLAMP)
    invalidate()
}

/**
 * Plays a GIF resource once; onEnd runs when it has played (or at once when the resource is not a
 * GIF, e.g. a placeholder, or fails to load).
 */
fun ImageView.playGifOnce(@DrawableRes res: Int, onEnd: () -> Unit) {
    Glide.with(this).asGif().load(res).listener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
        ): Boolean {
            onEnd()
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
            dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            resource?.setLoopCount(1)
            resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    onEnd()
                }
            })
            return false
        }
    }).into(this)
}

/**
 * Shows a looping GIF resource; onLoaded runs once it is shown (or failed to load).
 */
fun ImageView.loadGif(@DrawableRes res: Int, onLoaded: () -> Unit) {
    Glide.with(this).asGif().load(res).listener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
            dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            return false
        }
    }).into(this)
}
