/*
 * Builds a seek bar listener that shows the slider value divided by 20 in a label and keeps that
 * label next to the thumb. When the user releases the thumb, it stores the divided value in the
 * view and refreshes the search buttons.
 */
package app.inventory

import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.constraintlayout.widget.ConstraintSet
import com.android.runningapp.ui.custom.InventoryFilterView

internal fun TimeSeekListener(view: InventoryFilterView): OnSeekBarChangeListener = object: Any(), OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Integer division groups every 20 progress steps into one value; for example, progress 0
        // to 19 gives 0 and progress 70 gives 3.
        val time = progress / 20
        view.binding.timeValueText.text = "$time"
        // The label is hidden at progress 0 and at any progress from 140 to 159, where the value
        // is 7.
        view.binding.timeValueText.visibility = if (progress == 0 || time == 7) View.INVISIBLE else View.VISIBLE
        // Move the value label along with the thumb
        val clonedConstraints = ConstraintSet()
        clonedConstraints.clone(view.binding.filterLayout)
        // A bias of progress / 140 positions the label; progress 70 gives 0.5 (centred), and
        // progress 140 gives 1.0.
        clonedConstraints.getConstraint(view.binding.timeValueText.id).layout.horizontalBias = progress / 140f
       clonedConstraints.applyTo(view.binding.filterLayout)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            view.paceProgress = it.progress / 20
            view.updateSearchButtons()
        }

    }
}
