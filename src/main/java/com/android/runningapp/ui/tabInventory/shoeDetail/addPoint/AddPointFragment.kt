package com.android.runningapp.ui.tabInventory.shoeDetail.addPoint

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks.CallbackDispatcher
import app.data.UiCallbackAdapter
import app.databinding.AddPointBinding3 as FragmentAddPointBinding
import app.navigation.AppNavigation
import app.navigation.RunningNavigation
import app.splash.MultiCallback
import app.ui.hilt.FragmentActionClickListener
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailViewModel
import io.go2e.android.R
import ui.base.BaseViewModel

/**
 * Add attribute points to the gear shown in the detail screen (fragment_add_point): four rows
 * (proficiency, fortune, durability, satisfaction) share the gear's free points; confirm sends
 * them, cancel gives them back. Opened from the inventory detail, in the app or during a run
 * ("running" argument), whose navigator the back button then uses.
 */
class AddPointFragment : HiltAddPointFragmentBase(R.layout.fragment_add_point) {
    lateinit var appNavigation: AppNavigation
    lateinit var runningNavigation: RunningNavigation

    @JvmField
    var isRunning = false

    private val addPointViewModelLazy: Lazy<AddPointViewModel> = viewModels()
    private val inventoryDetailViewModelLazy: Lazy<InventoryDetailViewModel> = activityViewModels()

    val addPointViewModel get() = addPointViewModelLazy.value
    val inventoryDetailViewModel get() = inventoryDetailViewModelLazy.value

    override fun createViewModel(): BaseViewModel = addPointViewModel

    override fun initViews() {
        isRunning = arguments?.getBoolean("running") ?: false
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        // The rows' first binding pass (at start) reads the view model, so it is bound before that.
        (binding as FragmentAddPointBinding).setAddPointViewModel(addPointViewModel)
        // The shown gear: its free points start the pool and the counters restart at 0.
        inventoryDetailViewModel.gearLiveData.observe(viewLifecycleOwner, MultiCallback(this, 3))
        // The pool changed: the rows are rebound with the view model.
        addPointViewModel.pointsLiveData.observe(viewLifecycleOwner, CallbackDispatcher(this, 6))
        // The submit's outcome: a notice, and on success the gear is reloaded.
        addPointViewModel.pointResult.observe(viewLifecycleOwner, UiCallbackAdapter(this, 9))
    }

    override fun setupViews() {
        (binding as FragmentAddPointBinding).closeIcon.setOnClickListener(FragmentActionClickListener(this, 5))
    }
}
