/*
 * Builds a seek bar listener that shows the slider value divided by 4 in a label and moves that
 * label along the track. When the user releases the thumb, it stores the same divided value in the
 * view and refreshes the search buttons.
 */
package app.inventory

import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.constraintlayout.widget.ConstraintSet
import com.android.runningapp.ui.custom.InventoryFilterView

internal fun PaceSeekListener(view: InventoryFilterView): OnSeekBarChangeListener = object: Any(), OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Integer division groups every 4 progress steps into one value; for example, progress 0
        // to 3 gives 0 and progress 61 gives 15.
        val pace = progress / 4
        view.binding.paceValueText.text = "$pace"
        // The label is hidden at progress 0 and at any progress from 120 to 123, where the value
        // is 30.
        view.binding.paceValueText.visibility = if (progress == 0 || pace == 30) View.INVISIBLE else View.VISIBLE
        // Move the value label along with the thumb
        val clonedConstraints = ConstraintSet()
        // The constraints are copied fresh from the layout on each change, so only the label's
        // bias differs from the current layout.
        clonedConstraints.clone(view.binding.filterLayout)
        // A bias of progress / 120 places the label proportionally; progress 60 gives a bias of
        // 0.5 (centred), and progress 120 gives 1.0.
        clonedConstraints.getConstraint(view.binding.paceValueText.id).layout.horizontalBias = progress / 120f
        clonedConstraints.applyTo(view.binding.filterLayout)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            view.distanceProgress = it.progress / 4
            view.updateSearchButtons()
        }

    }
}
