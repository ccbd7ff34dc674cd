package app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageFieldsBinding
import app.diff.ItemDiffCallback
import app.inventory.SelectionClickListener

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel

/**
 * Items are image URL strings. The view model is public for the row clicks (SelectionClickListener).
 */
class AvatarListAdapter(
    val context: Context,
    @JvmField
    val viewModel: EditUserInfoViewModel,
) : ListAdapter<String, AvatarViewHolder>(ItemDiffCallback(1)) {

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(
            context,
        )
    }

    /**
     * -1 means no item is selected, since no adapter position equals it. pendingPosition uses the
     * same sentinel.
     */
    @JvmField
    var selectedPosition = -1
    @JvmField
    var pendingPosition = -1

    // Submits a copy so the differ always receives a new list instance
    override fun submitList(list: MutableList<String>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    /** Public for the avatar dialog's profile observer, which finds the current avatar's row. */
    public override fun getItem(position: Int): String = super.getItem(position)

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.imageUrl = item
        val isSelected = position == selectedPosition
        holder.binding.visible = isSelected
        holder.binding.executePendingBindings()
        // The listener reads the holder's current position at click time, so a moved item
        // reports its present index even before it is rebound.
        holder.binding.primaryImage.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                SelectionClickListener(
                    currentPosition, this
                ).onClick(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(
            ImageFieldsBinding.inflate(
                layoutInflater, parent, false
            )
        )
    }
}
