package t3

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.databinding.EditUserInfoBinding6
import app.dispatch.CallbackDispatcher
import app.profile.edit.ProfileAction
import app.profile.edit.UpdateState
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel
import io.go2e.android.R
import ui.base.BaseDialogFragment

/**
 * The gender / weight / height picker of the personal-info screen (layout_gender_weight_height_dialog).
 * The field it edits is the shared EditUserInfoViewModel's formState; the picked value goes to
 * birthYear (gender), birthMonth (weight) or birthDay (height), which UpdateGenderWidthHeightJob
 * sends when save is tapped.
 */
class GenderDialogFragment :
    BaseDialogFragment<EditUserInfoBinding6>(R.layout.layout_gender_weight_height_dialog) {

    val profileViewModel: ProfileViewModel by activityViewModels()
    val editUserInfoViewModel: EditUserInfoViewModel by activityViewModels()

    /** The picker's binding; the formState observer fills its NumberPicker. */
    fun pickerBinding(): EditUserInfoBinding6 = binding

    /** The profile the picker starts from (its userInfo). */
    fun viewModel(): ProfileViewModel = profileViewModel

    override fun observeLiveData(savedInstanceState: Bundle?) {
        binding.setViewModel(editUserInfoViewModel)
        binding.executePendingBindings()
        // Range, labels and current value for the edited field (CallbackDispatcher kind 5).
        editUserInfoViewModel.formState.observe(viewLifecycleOwner, CallbackDispatcher(this, 5))
        // Success reloads the profile and closes the picker; a failure shows its message.
        editUserInfoViewModel.uploadResult.observe(viewLifecycleOwner) { state ->
            if (state == UpdateState.UpdateSuccess) {
                profileViewModel.getUserInfo()
                dismiss()
            } else if (state is UpdateState.UpdateFailed) {
                state.errorMessage?.let { showToastDialog(it) }
            }
        }
    }

    override fun setupViews() {
        binding.numberPicker.setOnValueChangedListener { _, _, value ->
            when (editUserInfoViewModel.formState.value) {
                ProfileAction.GenderAction -> editUserInfoViewModel.birthYear = value
                ProfileAction.WeightAction -> editUserInfoViewModel.birthMonth = value
                ProfileAction.HeightAction -> editUserInfoViewModel.birthDay = value
                else -> {}
            }
        }
    }

    /** The view model is activity-scoped: its form state is cleared for the next edit. */
    override fun onDismiss(dialog: DialogInterface) {
        editUserInfoViewModel.reset()
        super.onDismiss(dialog)
    }
}
