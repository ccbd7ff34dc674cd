package ui.dialog

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.android.runningapp.ui.profile.ProfileViewModel
import ui.base.BaseViewModelDialogFragment

/**
 * A dialog that sends a profile update. Its UpdateState observer (app.data.CallbackDispatcher kind 8)
 * reloads the profile and dismisses the dialog on success, and shows a failure's message.
 */
abstract class UpdateDialog(layoutId: Int) : BaseViewModelDialogFragment<ViewDataBinding, ProfileViewModel>(layoutId) {

    private val profileViewModel: ProfileViewModel by activityViewModels()

    override fun createViewModel(): ProfileViewModel = profileViewModel

    /** Shows a failed update's message. */
    fun showError(message: String) = showToastDialog(message)
}
