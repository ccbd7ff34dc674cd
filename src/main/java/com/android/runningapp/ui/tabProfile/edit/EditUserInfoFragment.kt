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

@AndroidEntryPoint
class EditUserInfoFragment :
    BaseEditFragment<FragmentEditUserInfoBinding>(R.layout.fragment_edit_user_info) {
    private val profileViewModel: ProfileViewModel by activityViewModels()
    val editUserInfoViewModel: EditUserInfoViewModel by activityViewModels()
    override val viewModel: BaseViewModel
        get() = editUserInfoViewModel

    override fun observeStates() {
        profileViewModel.profileState.observe(
            viewLifecycleOwner,
            StateResultListener(onSuccess = { editUserInfoViewModel.setUserInfo(it) }),
        )
        editUserInfoViewModel.agreementChecked.observe(viewLifecycleOwner) {
            // Any change to agreementChecked re-evaluates every binding expression in the layout.
            binding.invalidateAll()
        }
    }
    override fun observeEvents() {
        editUserInfoViewModel.uploadResult.observe(
            viewLifecycleOwner,
            CommandEventObserver(onSuccess = { activity?.onBackPressed() }),
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The variable must be assigned before executePendingBindings. Bindings are then applied
        // right away instead of on the next frame.
        binding.viewModel = editUserInfoViewModel
        binding.executePendingBindings()
    }

    override fun setupClickListeners() {
        binding.toolbar.setOnToolBarClickListener(object : ToolBarCommon.OnToolBarClickListener {
            override fun onClickBack() {
                activity?.onBackPressed()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped and outlives this view. Without reset, its state would
        // carry over to the next time this screen opens.
        editUserInfoViewModel.reset()
    }
}
