/*
 * Holds a row's binding and the callback the adapter calls with its item.
 */
package app.music.select

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding

class MusicViewHolder(
    val binding: IconLabelBinding,
    val onClickListener: (MediaItemUI) -> Unit
) : RecyclerView.ViewHolder(binding.root)
