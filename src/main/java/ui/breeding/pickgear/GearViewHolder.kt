/*
 * Holds one gear row's binding so its views can be reached when the row is bound.
 */
package ui.breeding.pickgear

import androidx.recyclerview.widget.RecyclerView
import app.databinding.Registry as ItemBreedPickGearBinding

class GearViewHolder(
        val binding: ItemBreedPickGearBinding
) : RecyclerView.ViewHolder(binding.root) {

}
