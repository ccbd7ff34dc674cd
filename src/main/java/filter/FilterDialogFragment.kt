package filter

import android.os.Bundle
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.data.UiCallbackAdapter
import app.databinding.InventoryFilterBinding
import app.ui.hilt.FragmentClickHandler
import app.ui.hilt.FragmentNavClickListener
import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel
import io.go2e.android.R
import network.request.GearsRequest

/**
 * The gear filter sheet (bottom_sheet_inventory_filter): type and rank chips and a level bar.
 * Apply builds a GearsRequest from the chosen filter and hands it to filterCallback (FragmentNavClickListener 5);
 * Clear all resets the level bar and the filter (FragmentClickHandler 5). The sheet starts from the filter
 * the inventory tab holds (UiCallbackAdapter 6).
 */
class FilterDialogFragment(
    @JvmField val filterCallback: ((GearsRequest) -> Unit)? = null
) : HiltFilterDialogBase<InventoryFilterBinding, InventoryFilterViewModel>(R.layout.bottom_sheet_inventory_filter) {

    private val sheetViewModel: InventoryFilterViewModel by viewModels()

    /** The filter of the inventory tab, shared by the activity's fragments. */
    private val tabFilterViewModel: InventoryFilterViewModel by activityViewModels()

    override fun createViewModel(): InventoryFilterViewModel = sheetViewModel

    override fun getWidthPercent(): Int = 100

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        binding.setViewModel(viewModel)
        tabFilterViewModel.filterState.observe(viewLifecycleOwner, UiCallbackAdapter(this, 6))
        viewModel.filterState.observe(viewLifecycleOwner) { state ->
            binding.setFilter(state)
            binding.filterLayout.seekBar.progress = state.level
            binding.executePendingBindings()
        }
    }

    override fun setupViews() {
        binding.filterLayout.seekBar.max = MAX_LEVEL
        binding.filterLayout.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val state = viewModel.filterState.value ?: FilterState()
                state.level = progress
                viewModel.setFilterState(state)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.clearButton.setOnClickListener(FragmentClickHandler(this, 5))
        binding.applyButton.setOnClickListener(FragmentNavClickListener(this, 5))
    }

    companion object {
        /** Gears level up to 30. */
        const val MAX_LEVEL = 30
    }
}
