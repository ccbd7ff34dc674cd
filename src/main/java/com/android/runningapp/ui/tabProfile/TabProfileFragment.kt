/*
 * Shows the profile tab: it renders the activity-scoped profile state, fills in an app version
 * line and sends each settings row to a navigation target or a view-model action. Both view models
 * come from the host activity, so the profile and edit-form state seen here is shared with the
 * edit screens opened from this tab. The work is split across the BaseBindingFragment hooks for
 * observing state, setting up the view, attaching handlers and observing events. A logout result
 * comes back through the toast event observer, not from the click handler.
 */
package com.android.runningapp.ui.tabProfile

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import io.go2e.android.R
import app.databinding.ProfileSettingsBinding as FragmentTabProfileBinding
import app.callbacks.CallbackDispatcher
import app.data.UiCallbackAdapter
import javax.inject.Inject
import ui.base.BaseViewModel
import app.navigation.AppNavigation
import q3.BaseBindingFragment
import app.profile.edit.ProfileAction

@AndroidEntryPoint
class TabProfileFragment :
    BaseBindingFragment<FragmentTabProfileBinding>(R.layout.fragment_tab_profile) {
    /**
     * activityViewModels hands back the instance owned by the host activity, so this profile state
     * is the same one its other fragments observe.
     */
    val profileViewModel: ProfileViewModel by activityViewModels()
    private val editUserInfoViewModel: EditUserInfoViewModel by activityViewModels()
    /**
     * The base class is given the profile view model, not the edit one.
     */
    override val viewModel: BaseViewModel
        get() = profileViewModel

    @Inject
    lateinit var appNavigation: AppNavigation

    override fun observeStates() {
        // Each profile is bound to the screen (UiCallbackAdapter kind 11).
        profileViewModel.profileState.observe(viewLifecycleOwner,
            UiCallbackAdapter(this, 11))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The version text is built from fixed literals, so it will not follow the installed build
        // unless it is changed here; with no context the text becomes null.
        binding.tvAppVersion.text = context?.getString(R.string.format_app_version, "1.0.3", 27)
    }

    override fun setupClickListeners() {
        binding.tvProfileInfo.n {
            appNavigation.navigateToProfileInfo(null)
        }
        binding.tvChangePassword.n {
            // The password action is set on the shared edit view model before navigating, so the
            // next screen reading that view model already sees it.
            editUserInfoViewModel.setFormState(ProfileAction.PasswordAction)
            appNavigation.navigateToChangePassword(null)
        }
        binding.tvUserAgreement.n {
            appNavigation.navigateToWebView(
                Bundle().apply {
                    // Both web view rows pass their URL under the same "url_web_view" key, which
                    // the destination has to read.
                    putString("url_web_view", getString(R.string.user_agreement_url))
                },
            )
        }
        binding.tvUserPrivacy.n {
            appNavigation.navigateToWebView(
                Bundle().apply {
                    putString("url_web_view", getString(R.string.user_privacy_url))
                },
            )
        }
        binding.tvLogout.n {
            // This only starts the logout; its outcome arrives through toastEvent, observed in
            // observeEvents.
            profileViewModel.logout()
        }
        binding.btnHowToPlay.n {
            appNavigation.navigateToHowToPlay(null)
        }
    }

    override fun observeEvents() {
        // Success broadcasts the logout to MainActivity, an error is toasted (CallbackDispatcher
        // kind 10).
        profileViewModel.toastEvent.observe(viewLifecycleOwner, CallbackDispatcher(this, 10))
    }
}
