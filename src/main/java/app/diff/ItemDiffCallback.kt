package app.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.music.select.MediaItemUi

/**
 * The list adapters' item callback, by kind: 1 avatar URLs (the same string is the same item),
 * 2 songs (the same media id is the same item). Contents are compared with equals.
 */
class ItemDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        2 -> (oldItem as MediaItemUi).id == (newItem as MediaItemUi).id
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
