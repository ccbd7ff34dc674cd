/*
 * Edits user info by binding its layout to the activity-scoped EditUserInfoViewModel and reacting
 * to profile state, the agreement flag and upload results. Because both view models belong to the
 * activity, the form state outlives this fragment's view and is shared with other fragments such
 * as the profile tab. onDestroyView clears that state except during configuration changes, so
 * recreation keeps entered data while leaving the screen starts the next visit fresh.
 */
package com.android.runningapp.ui.tabProfile.edit

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.runningapp.ui.profile.ProfileViewModel
import com.example.core.utils.custom.ToolBarCommon
import dagger.hilt.android.AndroidEntryPoint
import io.go2e.android.R
import app.databinding.FragmentEditUserInfoBinding
import ui.base.BaseViewModel
import app.profile.edit.BaseEditFragment
import app.dispatch.CallbackDispatcher
import app.input.DispatchListener
import app.splash.MultiCallback

@AndroidEntryPoint
class EditUserInfoFragment :
    BaseEditFragment<FragmentEditUserInfoBinding>(R.layout.fragment_edit_user_info) {
    val profileViewModel: ProfileViewModel by activityViewModels()
    val editUserInfoViewModel: EditUserInfoViewModel by activityViewModels()
    override val viewModel: BaseViewModel
        get() = editUserInfoViewModel

    override fun observeStates() {
        // The profile is bound to the forms (DispatchListener kind 10).
        profileViewModel.profileState.observe(viewLifecycleOwner, DispatchListener(this, 10))
        // agreementChecked shows or masks the password fields (MultiCallback kind 7).
        editUserInfoViewModel.agreementChecked.observe(viewLifecycleOwner, MultiCallback(this, 7))
    }
    override fun observeEvents() {
        // Success reloads the profile and goes back; a failure shows its message (CallbackDispatcher
        // kind 4).
        editUserInfoViewModel.uploadResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 4))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Assigning the view model lets the layout's binding expressions use it;
        // executePendingBindings applies them at once instead of on the next frame.
        binding.viewModel = editUserInfoViewModel
        binding.executePendingBindings()
    }

    override fun setupClickListeners() {
        binding.toolbar.setOnToolBarClickListener(object : ToolBarCommon.OnToolBarClickListener {
            override fun onClickBack() {
                // Back on the toolbar goes to the activity's back handling; when detached,
                // activity is null and nothing happens.
                activity?.onBackPressed()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // During recreation the activity-scoped view model survives and the form is kept; the !=
        // true check also resets when activity is null.
        if (activity?.isChangingConfigurations != true) {
            editUserInfoViewModel.reset()
        }
    }
}
