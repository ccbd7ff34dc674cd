/*
 * Shows the gear the user can pick from and marks the gear that was already selected. submitList
 * filters the incoming list, records the selected gear's position and passes the result on to the
 * ListAdapter diffing with GearDiffCallback. Each bind then chooses a rank-specific background
 * whose selected variant depends on that position. Each row's click listener receives the bound
 * position and this adapter.
 */
package ui.breeding.pickgear

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Registry as ItemBreedPickGearBinding
import ui.image.loadImage
import app.inventory.FilterItemClickListener
import app.model.GearResponse
import com.google.gson.internal.d_2
import io.go2e.android.R

class PickGearAdapter(
    private val context: Context,
    private val selectedGear : GearResponse?,
    private val lockedGear : GearResponse?,
    val onGearClick : (GearResponse) -> Unit,
): ListAdapter<GearResponse, RecyclerView.ViewHolder>(GearDiffCallback())
{
    /**
     * Both fields stay NO_POSITION until submitList finds selectedGear in a filtered list, and
     * they are written only on a match, so otherwise they keep their earlier values.
     */
    @JvmField var selectedPosition = RecyclerView.NO_POSITION
    @JvmField var highlightedPosition = RecyclerView.NO_POSITION

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ItemBreedPickGearBinding>(layoutInflater, R.layout.item_breed_pick_gear, parent, false)
        return GearViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gear = getItem(position)
        val selected = position == selectedPosition

        (holder as GearViewHolder).binding.gear = gear
        // Runs the data binding now, so the row shows this gear before it is measured or reused.
        holder.binding.executePendingBindings()
        val binding = holder.binding
        binding.ivGear.loadImage(gear.image)

        // the rank picks the type colour and the item background
        when (gear.rank?.id) {
            4 -> {
                d_2.m(binding.tvType, R.color.color_gear_rank_a)
                binding.clItem.setBackgroundResource(
                    if (selected) R.drawable.bg_item_pick_gear_rank_a_selected
                    else R.drawable.bg_item_pick_gear_rank_a
                )
            }
            3 -> {
                d_2.m(binding.tvType, R.color.color_gear_rank_b)
                binding.clItem.setBackgroundResource(
                    if (selected) R.drawable.bg_item_pick_gear_rank_b_selected
                    else R.drawable.bg_item_pick_gear_rank_b
                )
            }
            2 -> {
                d_2.m(binding.tvType, R.color.color_gear_rank_c)
                binding.clItem.setBackgroundResource(
                    if (selected) R.drawable.bg_item_pick_gear_rank_c_selected
                    else R.drawable.bg_item_pick_gear_rank_c
                )
            }
            1 -> {
                d_2.m(binding.tvType, R.color.color_gear_rank_d)
                binding.clItem.setBackgroundResource(
                    if (selected) R.drawable.bg_item_pick_gear_rank_d_selected
                    else R.drawable.bg_item_pick_gear_rank_d
                )
            }
            5 -> {
                d_2.m(binding.tvType, R.color.color_gear_rank_s)
                binding.clItem.setBackgroundResource(
                    if (selected) R.drawable.bg_item_pick_gear_rank_s_selected
                    else R.drawable.bg_item_pick_gear_rank_s
                )
            }
        }

        // The listener keeps the position it had at bind time.
        holder.binding.root.setOnClickListener(FilterItemClickListener(position, this))

    }

    /**
     * Filtering a mutable copy leaves the caller's list unchanged; a null list is passed straight
     * to super.
     */
    override fun submitList(list: List<GearResponse>?) {

        val mutableList = list?.toMutableList() ?: return super.submitList(null)

        val iterator = mutableList.iterator()
        while(iterator.hasNext()){

            val item = iterator.next()
            // An item is kept only if breed is at most 6, status is 0 or 5, and its id differs
            // from lockedGear's.
            if(
                item.breed > 6
                || item.status == 1
                || item.status == 2
                || item.status == 3
                || item.status == 4
                || item.status != 0 && item.status != 5
                || (lockedGear != null && item.id == lockedGear.id)
            ){
                iterator.remove()
                continue
            }
        }

        // Positions refer to the filtered list; for example, if the selected gear is third of five
        // and one item before it was removed, selectedPosition becomes 1.
        for (item in mutableList) {
            if(selectedGear?.id == item.id){
                selectedPosition = mutableList.indexOf(item)
                highlightedPosition = selectedPosition
                break
            }
        }

        super.submitList(mutableList)
    }
}
