/*
 * Shows the avatar picker, binding the edit-profile view model to its layout and feeding image
 * URLs to an AvatarListAdapter. Both view models are scoped to the host activity, so their data
 * outlives this screen, and dismissing resets the edit model. Observers on tags, upload results
 * and profile state are tied to the view lifecycle.
 */
package app.ui.base

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.activityViewModels

import app.callbacks.CallbackDispatcher
import app.databinding.EditUserInfoBinding5
import app.input.DispatchListener
import app.splash.MultiCallback
import app.ui.callbacks.ActionClickListener

import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel

import io.go2e.android.R

import ui.base.BaseViewModel

class AvatarDialogFragment : BaseHiltFragment<EditUserInfoBinding5>(R.layout.dialog_update_avatar) {

    /**
     * Activity-scoped, so it is shared with other screens of the same activity.
     */
    val profileViewModel: ProfileViewModel by activityViewModels()
    val editUserInfoViewModel : EditUserInfoViewModel by activityViewModels()
    lateinit var avatarListAdapter : AvatarListAdapter

    override fun initViews() {
        editUserInfoViewModel.tags.observe(viewLifecycleOwner, DispatchListener(this, 11))
        editUserInfoViewModel.uploadResult.observe(viewLifecycleOwner, MultiCallback(this, 8))
        profileViewModel.profileState.observe(viewLifecycleOwner, CallbackDispatcher(this, 11))
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        binding.setViewModel(editUserInfoViewModel)
        binding.executePendingBindings()
        // The adapter gets the same view model, which its row clicks use.
        avatarListAdapter = AvatarListAdapter(requireContext(),editUserInfoViewModel)
        binding.avatarList.adapter = avatarListAdapter
    }

    override fun setupViews() {
        binding.root.setOnClickListener(ActionClickListener(this, 1))

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reset runs first because the activity-scoped model would otherwise carry this session's
        // state into the next opening.
        editUserInfoViewModel.reset()
        super.onDismiss(dialog)
    }

    override fun createViewModel(): BaseViewModel = editUserInfoViewModel

    /** The edit view model under the name the avatar observer uses. */
    val editViewModel get() = editUserInfoViewModel
}
