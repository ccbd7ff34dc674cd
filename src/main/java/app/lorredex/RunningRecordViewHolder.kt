package app.lorredex

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZalneVikBinding2
import app.model.RunningHistoryItem
import app.tabinventory.InventoryClickListener

/**
 * One sport log row. The row's click (InventoryClickListener, any kind but 0) passes
 * getBindingAdapterPosition() and the bound run to onClickListener.
 */
class RunningRecordViewHolder(
    val binding: ZalneVikBinding2,
    @JvmField val onClickListener: (Int, RunningHistoryItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RunningHistoryItem) {
        binding.setZalneVik(item)
        binding.executePendingBindings()
        binding.root.setOnClickListener(InventoryClickListener(this, item, 1))
    }
}
