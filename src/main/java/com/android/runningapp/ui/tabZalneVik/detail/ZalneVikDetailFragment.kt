/*
 * Detail screen for a ZalneVik log. It observes loadState and shareEvent from the activity-scoped
 * ZalneVikViewModel. Clicks on the logo and the action button go to listener objects, each built
 * from this fragment and a numeric code.
 */
package com.android.runningapp.ui.tabZalneVik.detail

import androidx.fragment.app.activityViewModels
import ui.base.BaseViewModel
import app.ui.hilt.FragmentActionClickListener
import app.ui.hilt.FragmentClickHandler
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import app.data.UiCallbackAdapter
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation
import app.callbacks.CallbackDispatcher
import sportlogdetail.BaseZalneVikDetailFragment

class ZalneVikDetailFragment : BaseZalneVikDetailFragment(R.layout.fragment_sport_log_detail) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject lateinit var appNavigation: AppNavigation
    /**
     * Scoped to the activity, so this fragment and the share fragment read and write the same
     * ZalneVikViewModel instance.
     */
    private val viewModel by activityViewModels<ZalneVikViewModel>()

    override fun observeData() {
        viewModel.loadState.observe(viewLifecycleOwner, CallbackDispatcher(this, 16))
        viewModel.shareEvent.observe(viewLifecycleOwner, UiCallbackAdapter(this, 14))
    }

    override fun setupListeners() {
        binding.logoView.setOnClickListener(FragmentActionClickListener(this, 8))
        binding.actionButton.setOnClickListener(FragmentClickHandler(this, 7))
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
