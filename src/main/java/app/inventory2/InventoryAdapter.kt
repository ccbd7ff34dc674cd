/*
 * RecyclerView list adapter for gear items. Each submitted list is copied element by element
 * before ListAdapter diffs it with InventoryDiffCallback. Each bound row gets its item set on the
 * data binding, plus lambdas, handed to n on the root and the favourite view, that pass that item
 * to the optional callbacks. Every row uses one layout and one view type.
 */
package app.inventory2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.HomeCardBinding
import app.model.GearResponse
import com.google.gson.internal.n
import io.go2e.android.R

class InventoryAdapter(
    private val context: Context,
    private val onItemClick: ((GearResponse) -> Unit)?,
    private val onFavouriteClick: ((GearResponse) -> Unit)?
) : ListAdapter<GearResponse, InventoryViewHolder>(InventoryViewHolder.InventoryDiffCallback()) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * The item id comes from the hash of the gear id, so equal ids map to equal item ids.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun onBindViewHolder(holder: InventoryViewHolder, position: Int) {
        val atom = getItem(position)
        holder.binding.setItem(atom)
        // Applies the binding now, so the row shows the new item in this layout pass rather than
        // on a later frame.
        holder.binding.executePendingBindings()
        holder.binding.root.n {
            onItemClick?.invoke(atom)
        }
        holder.binding.ivFavourite.n {
            onFavouriteClick?.invoke(atom)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_inventory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryViewHolder {
        val binding = DataBindingUtil.inflate<HomeCardBinding>(
            layoutInflater, R.layout.item_inventory, parent, false
        )
        return InventoryViewHolder(binding, onItemClick, onFavouriteClick)
    }

    private fun List<GearResponse>.deepCopy(): MutableList<GearResponse> {
        return mutableListOf<GearResponse>().apply {
            this@deepCopy.forEach { add(it.copy()) }
        }
    }

    override fun submitList(list: List<GearResponse>?) {
        // A null list stays null; otherwise each element is replaced by its copy() result.
        super.submitList(list?.deepCopy())
    }

    // MultiCallback kind 6 hands the gear list over by this name.
    fun setItems(items: List<GearResponse>) = submitList(items)
}
