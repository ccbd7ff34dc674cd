package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InventoryItemBinding
import app.model.GearResponse
import images.ImageLoader
import io.go2e.android.R
import ui.breeding.pickgear.GearDiffCallback

/**
 * The gems page list (item_gems). A row tap hands its item to onItemClick.
 */
class GemsAdapter(
    private val context: Context,
    private val onItemClick: (GearResponse) -> Unit
) : ListAdapter<GearResponse, GemsAdapter.GemViewHolder>(GearDiffCallback()) {

    class GemViewHolder(val binding: InventoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GemViewHolder {
        val binding: InventoryItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems, parent, false)
        return GemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.root.setOnClickListener { onItemClick(item) }
        // The included id label takes the gem as the inventory rows' does; its picture goes into ivGems.
        holder.binding.toolbar.setPointInfo(item)
        ImageLoader.loadImage(holder.binding.root.findViewById<ImageView>(R.id.ivGems), item.image, null, false)
        holder.binding.executePendingBindings()
    }
}
