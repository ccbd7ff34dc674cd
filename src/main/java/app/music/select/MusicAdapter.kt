/*
 * Shows media items as item_song rows in a RecyclerView: onCreateViewHolder inflates each row and
 * passes the click callback to its holder, onBindViewHolder sets the row's item, and submitList
 * gives the base adapter a copy.
 */
package app.music.select

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import app.databinding.IconLabelBinding
import com.google.gson.internal.b_2
import io.go2e.android.R

class MusicAdapter(
    private val context: Context,
    private val onItemClick: (MediaItemUI) -> Unit
) : ListAdapter<MediaItemUI, MusicViewHolder>(ItemDiffCallback(2)) {

    private val inflater by lazy { LayoutInflater.from(context) }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.setData(data)
        // Applies the binding now rather than on the next frame, so the row already shows its item
        // when it is measured.
        holder.binding.executePendingBindings()
        val clickCallback = { holder.onClickListener(data) }
        b_2.n(holder.binding.root, 0L, clickCallback, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = DataBindingUtil.inflate<IconLabelBinding>(
            inflater,
            R.layout.item_song,
            parent,
            false
        )
        return MusicViewHolder(binding, onItemClick)
    }

    override fun submitList(list: MutableList<MediaItemUI>?) {
        // A new copy lets a list the caller mutated and resubmitted still be diffed; null clears
        // the list.
        super.submitList(if (list == null) null else ArrayList(list))
    }
}
