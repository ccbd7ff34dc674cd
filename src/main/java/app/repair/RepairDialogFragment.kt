package app.repair

import android.widget.SeekBar
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.callbacks.CallbackDispatcher
import app.splash.MultiCallback
import app.ui.hilt.FragmentActionClickListener
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel
import com.android.runningapp.ui.tabInventory.shoeDetail.repair.RepairViewModel
import io.go2e.android.R
import ui.base.BaseViewModel
import app.databinding.ShoeCardBinding as DialogConfirmBinding

/**
 * Repair of the shown gear (dialog_repair_new), opened from the detail's repair button: shows the
 * gear and its durability; confirm repairs it (PUT api/v1/gear/{id}/repair) with costPerUnit as
 * the durability points to restore and extraCost as the price; on success the profile and the
 * gear are reloaded and the dialog closes.
 */
class RepairDialogFragment : HiltRepairDialogBase(R.layout.dialog_repair_new) {
    /** The price of the repair: the points to restore times the server's repair factor. */
    @JvmField var extraCost = 0.0
    /** The durability points to restore (up to 100). */
    @JvmField var costPerUnit = 0.0

    @JvmField val profileViewModel: Lazy<ProfileViewModel> = activityViewModels()
    private val inventoryViewModelLazy: Lazy<InventoryDetailViewModel> = activityViewModels()
    private val repairViewModelLazy: Lazy<RepairViewModel> = viewModels()

    val inventoryViewModel get() = inventoryViewModelLazy.value
    val repairViewModel get() = repairViewModelLazy.value

    override fun createViewModel(): BaseViewModel = repairViewModel

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        inventoryViewModel.gearLiveData.observe(viewLifecycleOwner, MultiCallback(this, 5))
        inventoryViewModel.gearLiveData.observe(viewLifecycleOwner) { gear ->
            costPerUnit = (100 - (gear.durability ?: 100)).coerceAtLeast(0).toDouble()
            viewLifecycleOwner.lifecycleScope.launch {
                // POST api/v1/calculator-repair-gear gives the price of one durability point.
                repairViewModel.requestGetRepairGearCalculator(gear.id, gear.level)
                extraCost = costPerUnit * repairViewModel.repairFactor
                (binding as DialogConfirmBinding).titleText.text = String.format("%.2f", extraCost)
            }
        }
        repairViewModel.repairing.observe(viewLifecycleOwner, CallbackDispatcher(this, 8))
    }

    override fun setupViews() {
        (binding as DialogConfirmBinding).leftButton.setOnClickListener { dismiss() }
        (binding as DialogConfirmBinding).rightButton.setOnClickListener(FragmentActionClickListener(this, 6))
        // The slider picks the durability to reach: the points above the gear's durability are
        // repaired, priced by the server's factor per point; it can't go below the gear's durability.
        (binding as DialogConfirmBinding).seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                val durability = inventoryViewModel.gearLiveData.value?.durability ?: 100
                if (progress < durability) { bar.progress = durability; return }
                costPerUnit = (progress - durability).toDouble()
                extraCost = costPerUnit * repairViewModel.repairFactor
                (binding as DialogConfirmBinding).valueText.text = "$progress"
                (binding as DialogConfirmBinding).titleText.text = String.format("%.2f", extraCost)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    /** The gear detail view model, as the confirm click reads it. */
    val detailViewModel get() = inventoryViewModel
}
