/*
 * Compares gear entries by equals for list diffing, so the same whole-value check decides both
 * item identity and content change.
 */
package ui.breeding.pickgear

import androidx.recyclerview.widget.DiffUtil
import app.model.GearResponse

class GearDiffCallback : DiffUtil.ItemCallback<GearResponse>() {
    override fun areItemsTheSame(oldItem: GearResponse, newItem: GearResponse): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: GearResponse, newItem: GearResponse): Boolean =
        oldItem == newItem
}
