package ui.breeding.pickgear

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GearItemBinding

/**
 * Keeps the binding so the adapter reaches item views without lookups.
 */
class GearViewHolder(
        val binding: GearItemBinding
) : RecyclerView.ViewHolder(binding.root) {

}
