package app.lorredex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ZalneVikBinding2
import app.model.RunningHistoryItem
import io.go2e.android.R

/**
 * The sport log list: one item_running_record row per run. A row tap hands its position and run
 * to onClickListener.
 */
class RunningRecordAdapter(
    private val context: Context,
    private val onClickListener: (Int, RunningHistoryItem) -> Unit
) : ListAdapter<RunningHistoryItem, RunningRecordViewHolder>(RunningRecordDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunningRecordViewHolder {
        val binding = DataBindingUtil.inflate<ZalneVikBinding2>(
            LayoutInflater.from(context), R.layout.item_running_record, parent, false
        )
        return RunningRecordViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: RunningRecordViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Replaces the list (null clears it). */
    fun setItems(items: MutableList<RunningHistoryItem>?) {
        submitList(items)
    }
}

/** Runs are the same when their ids match, unchanged when all their fields match. */
object RunningRecordDiffCallback : DiffUtil.ItemCallback<RunningHistoryItem>() {
    override fun areItemsTheSame(oldItem: RunningHistoryItem, newItem: RunningHistoryItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: RunningHistoryItem, newItem: RunningHistoryItem) = oldItem == newItem
}
