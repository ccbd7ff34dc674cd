/*
 * Declares the views and the two variables of the edit-user-info layout for a subclass to bind.
 * The constructor only stores the views it is handed. The subclass fills profile and viewModel
 * through the abstract setters, which also mark them dirty and request a rebind.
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

public abstract class EditUserInfoBinding2 extends ViewDataBinding {

    /**
     * Written by setProfile and read by the subclass's executeBindings; it starts null.
     */
    public UserInfoResponse profile;

    public EditUserInfoViewModel viewModel;

    public final AppCompatButton submitButton;

    public final AppCompatImageButton passwordToggle;

    public final AppCompatEditText nameInput;

    public final AppCompatEditText phoneInput;

    public final AppCompatEditText emailInput;

    public final TextView timerLabel;

    public final TextView sendCodeView;

    public EditUserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton submitButton, AppCompatImageButton passwordToggle, AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatEditText emailInput, TextView verifyInProgress, TextView sendCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordToggle = passwordToggle;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        // The view passed as verifyInProgress is the one exposed as timerLabel.
        this.timerLabel = verifyInProgress;
        this.sendCodeView = sendCodeView;
    }
    /**
     * Implementations must store the value in the field and schedule a rebind, because
     * executeBindings reads only the fields.
     */
    public abstract void setProfile(UserInfoResponse profile);
    public abstract void setViewModel(EditUserInfoViewModel viewModel);

}
