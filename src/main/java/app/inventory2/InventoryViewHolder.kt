/*
 * Row holder that keeps the gear card binding and two optional callbacks, plus the diff rules
 * ListAdapter uses to match gear items.
 */
package app.inventory2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeCardBinding
import app.model.GearResponse

class InventoryViewHolder(
    val binding: HomeCardBinding, val onItemClick: ((GearResponse) -> Unit)?,
    val onFavouriteClick: ((GearResponse) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    class InventoryDiffCallback : DiffUtil.ItemCallback<GearResponse>() {
        override fun areContentsTheSame(oldItem: GearResponse, newItem: GearResponse): Boolean =
            oldItem == newItem

        /**
         * Favourite state is part of identity, so toggling it makes the differ treat the row as
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: GearResponse, newItem: GearResponse): Boolean =
            oldItem.id == newItem.id && oldItem.isFavorite == newItem.isFavorite
    }
}
