@file:JvmName("ImageLoader")

package ui.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL into this view with Glide; a null URL clears the view.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
