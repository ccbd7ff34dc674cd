/*
 * Abstract holder for the edit-profile form's seven widgets and its view model reference. A
 * concrete subclass looks the widgets up and passes them to the constructor, and it supplies both
 * variable setters. The widget fields are set once. mViewModel is written by the implementation's
 * setViewModel and read by its callbacks when events arrive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

public abstract class EditUserInfoBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;
    public final AppCompatImageButton togglePasswordButton;
    public final AppCompatEditText nicknameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText passwordInput;
    public final TextView countdownText;
    public final TextView sendCodeButton;

    /**
     * Left non-final so the subclass can store the model here. The subclass's listener callbacks
     * read it at event time, so while it is null every text and click event is ignored.
     */
    public EditUserInfoViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and _localFieldCount sizes the
     * table of observed slots that onFieldChange indexes.
     */
    public EditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, AppCompatImageButton togglePasswordButton, AppCompatEditText nicknameInput, AppCompatEditText emailInput, AppCompatEditText passwordInput, TextView countdownText, TextView sendCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.togglePasswordButton = togglePasswordButton;
        this.nicknameInput = nicknameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.countdownText = countdownText;
        this.sendCodeButton = sendCodeButton;
    }

    public abstract void setViewModel(EditUserInfoViewModel viewModel);

    /**
     * Accepts the profile variable for setVariable, but the implementation's body keeps nothing
     * and marks nothing dirty.
     */
    public abstract void setProfile(UserInfoResponse profile);
}
