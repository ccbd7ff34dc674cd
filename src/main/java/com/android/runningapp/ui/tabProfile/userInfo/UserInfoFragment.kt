/*
 * Shows the user's profile and sends each tapped field to its editor. The screen is filled from
 * the activity-scoped ProfileViewModel's profileState. Each tap first stores the matching
 * ProfileAction in the activity-scoped EditUserInfoViewModel, and only then opens a dialog or
 * navigates. Because both view models belong to the activity, any other fragment in that activity
 * that asks for them gets the same instances.
 */
package com.android.runningapp.ui.tabProfile.userInfo

import androidx.fragment.app.activityViewModels
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import com.example.core.utils.custom.ToolBarCommon
import com.google.gson.internal.b_2
import io.go2e.android.R
import app.databinding.ProfileBinding as FragmentUserInfoBinding
import app.splash.MultiCallback
import javax.inject.Inject
import ui.base.BaseViewModel
import app.navigation.AppNavigation
import app.profile.edit.ProfileAction
import app.ui.base.AvatarDialogFragment
import t3.GenderDialogFragment
import u3.BaseFragment

class UserInfoFragment : BaseFragment(R.layout.fragment_user_info) {
    /**
     * Injected, so it must be set before any tap handler that calls navigate() runs.
     */
    @Inject
    lateinit var appNavigation: AppNavigation
    /**
     * activityViewModels() scopes these to the host activity, so they outlive this fragment's view
     * and are shared with sibling fragments and child dialogs.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()
    private val editUserInfoViewModel: EditUserInfoViewModel by activityViewModels()

    companion object {
        const val MODE_DEFAULT = 0
        // Returns the fragment's lazily created instance; the click lambdas go through this rather
        // than the private property.
        fun getEditViewModel(fragment: UserInfoFragment): EditUserInfoViewModel =
            fragment.editUserInfoViewModel
    }

    override fun observeData() {
        // Each profile is bound to the screen (MultiCallback kind 9).
        profileViewModel.profileState.observe(viewLifecycleOwner, MultiCallback(this, 9))
    }

    override fun initViews() {
        // Cast to the generated binding type, so binding must come from the fragment_user_info
        // layout.
        val b = binding as FragmentUserInfoBinding
        b.toolbar.setOnToolBarClickListener(object : ToolBarCommon.OnToolBarClickListener {
            override fun onBackClick() {
                // Does nothing when the fragment is no longer attached and activity is null.
                activity?.onBackPressed()
            }
        })
        // Debounced click listeners: default interval (mask 1)
        b_2.n(b.ivAvatarUpdate, 0L, {
            // The action is stored before the dialog appears, so the dialog starts with the action
            // already set.
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.AvatarAction)
            AvatarDialogFragment().show(childFragmentManager, "UpdateAvatarDialog")
        }, 1)
        b_2.n(b.tvEmail, 0L, {
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.EmailAction)
            appNavigation.navigate()
        }, 1)
        b_2.n(b.tvName, 0L, {
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.NameAction)
            appNavigation.navigate()
        }, 1)
        b_2.n(b.tvGender, 0L, {
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.GenderAction)
            GenderDialogFragment().show(childFragmentManager, "UpdateGender")
        }, 1)
        b_2.n(b.tvWeight, 0L, {
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.WeightAction)
            GenderDialogFragment().show(childFragmentManager, "UpdateGender")
        }, 1)
        b_2.n(b.tvHeight, 0L, {
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.HeightAction)
            GenderDialogFragment().show(childFragmentManager, "UpdateGender")
        }, 1)
        b_2.n(b.tvPassword, 0L, {
            getEditViewModel(this@UserInfoFragment).setFormState(ProfileAction.PasswordAction)
            appNavigation.navigate()
        }, 1)
    }

    /**
     * The base class gets the edit view model, not ProfileViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        return editUserInfoViewModel
    }

}
