/*
 * Binds the edit-user-info screen to EditUserInfoViewModel and a UserInfoResponse. The two setters
 * and four observed LiveData values each set their own bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the sources whose bits
 * are set, and then updates only the views that depend on them. Clicks and text edits come back
 * through numbered listener objects built once in the constructor. onClick and onTextChanged
 * switch on those numbers and forward to the view model, doing nothing while it is null.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBinder;
import callback.BindingClickListener;
import callback.BindingFocusListener;
import coroutines.CoroutineLauncher;
import app.helpers.AppUtils;
import app.login.flow.CountDownState;
import app.model.UserInfoResponse;
import app.profile.edit.ProfileAction;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

import io.go2e.android.R;

public class EditUserInfoBindingImpl2 extends EditUserInfoBinding2 implements BindingClickListener.BindingClickHandler, BindingFocusListener.ClickCallback {

    /**
     * Bits 0x1 submitEnabled, 0x2 agreementChecked, 0x4 formState and 0x8 uiState match LiveData
     * slots 0 to 3. 0x10 is viewModel, 0x20 is profile and 0x40 a full invalidation. The initial
     * -1 is replaced by 0x40 at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * The layout's root view from slot 0 of mapBindings; it is assigned here because the base
     * class takes no parameter for it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor and attached only on a full invalidation; each carries the id
     * that onClick switches on.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener sendCodeClickListener;

    /**
     * Each carries the id that onTextChanged switches on: 4, 2 and 1 respectively.
     */
    public final TextBinder.FocusListener nameFocusListener;
    public final TextBinder.FocusListener passwordFocusListener;
    public final TextBinder.FocusListener phoneFocusListener;

    public EditUserInfoBindingImpl2(final DataBindingComponent _bindingComponent, final View _root) {
        // The 4 is the number of LiveData slots handled by onFieldChange, and 8 is the size of the
        // array mapBindings fills, with index 0 the root. No id table is passed, so views are
        // matched by binding tag only.
        super(_bindingComponent, _root, 4
                , (AppCompatButton) mapBindings(_bindingComponent, _root, 8, null, null)[7]
                , (AppCompatImageButton) mapBindings(_bindingComponent, _root, 8, null, null)[6]
                , (AppCompatEditText) mapBindings(_bindingComponent, _root, 8, null, null)[1]
                , (AppCompatEditText) mapBindings(_bindingComponent, _root, 8, null, null)[5]
                , (AppCompatEditText) mapBindings(_bindingComponent, _root, 8, null, null)[2]
                , (android.widget.TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, null)[4]
                , (android.widget.TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, null)[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.passwordToggle.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (ConstraintLayout) ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, null)[0];
        this.rootLayout.setTag(null);
        this.timerLabel.setTag(null);
        this.sendCodeView.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        _root.setTag(R.id.dataBinding, this);
        // Ids 5, 6 and 3 must match the cases in onClick, and 2, 4 and 1 the cases in
        // onTextChanged. Changing one side alone silently drops that event, because an unmatched
        // id falls through every switch.
        this.backClickListener = new BindingClickListener(this, 5);
        this.passwordFocusListener = new BindingFocusListener(this, 2);
        this.submitClickListener = new BindingClickListener(this, 6);
        this.nameFocusListener = new BindingFocusListener(this, 4);
        this.sendCodeClickListener = new BindingClickListener(this, 3);
        this.phoneFocusListener = new BindingFocusListener(this, 1);
        // Sets the 0x40 bit, so the first pass reads every source and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, between a change and the executeBindings
            // pass that consumes it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask executeBindings tests, so one full pass rereads all
            // sources and reattaches all listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // submitEnabled, 1 agreementChecked, 2 formState, 3 uiState. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                return onChangeModelSubmitEnable((LiveData) object, fieldId);
            }
            case 1 : {
                return onChangeModelAgreementChecked((LiveData) object, fieldId);
            }
            case 2 : {
                return onChangeModelFormState((LiveData) object, fieldId);
            }
            case 3 : {
                return onChangeModelUiState((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelSubmitEnable(LiveData modelSubmitEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0; only then is 0x1 set, so the next pass
        // recomputes submitEnabled and nothing else.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelAgreementChecked(LiveData modelAgreementChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelFormState(LiveData modelFormState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelUiState(LiveData modelUiState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfile(UserInfoResponse Profile) {
        // The reference is stored before the bit is set, so the pass requested below sees the new
        // profile.
        this.profile = Profile;
        synchronized (this) {
            // 0x20 alone skips the view-model block, because 0x5f & 0x20 is 0, while 0x60 & 0x20
            // rereads the email.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(EditUserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four LiveData masks (0x51, 0x52, 0x54, 0x58), so a new view model
            // rebinds every observed value and moves each slot's observer to the new LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditUserInfoViewModel viewModel = this.viewModel;
        UserInfoResponse profile = this.profile;
        boolean submitEnabled = false;
        boolean agreementChecked = false;
        boolean passwordFormVisible = false;
        CountDownState uiState = null;
        boolean countDownStarted = false;
        boolean sendCodeEnabled = false;
        String sendCodeText = null;
        int sendCodeColor = 0;
        String profileEmail = null;

        // Entered for any LiveData change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Example: submitEnabled emits and onFieldChange sets 0x1. Then 0x1 & 0x51 is non-zero
            // while 0x1 & 0x52, 0x54 and 0x58 are 0, so only this value and the submit button are
            // touched.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData modelSubmitEnabled = null;
                if (viewModel != null) {
                    modelSubmitEnabled = viewModel.submitEnabled;
                }
                // Slot 0 drops any observer on the previous LiveData and observes this one, or
                // nothing when the view model is null. Updates reach the UI only while a lifecycle
                // owner is set.
                updateLiveDataRegistration(0, modelSubmitEnabled);
                // safeUnbox turns a missing LiveData or a null value into false.
                submitEnabled = ViewDataBinding.safeUnbox(modelSubmitEnabled != null ? (Boolean) modelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData modelAgreementChecked = null;
                if (viewModel != null) {
                    modelAgreementChecked = viewModel.agreementChecked;
                }
                updateLiveDataRegistration(1, modelAgreementChecked);
                agreementChecked = ViewDataBinding.safeUnbox(modelAgreementChecked != null ? (Boolean) modelAgreementChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData modelFormState = null;
                if (viewModel != null) {
                    modelFormState = viewModel.formState;
                }
                updateLiveDataRegistration(2, modelFormState);
                // True only when formState holds a ProfileAction.PasswordAction; a null value, no
                // view model or any other action gives false.
                passwordFormVisible = (modelFormState != null ? (ProfileAction) modelFormState.getValue() : null) instanceof ProfileAction.PasswordAction;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData modelUiState = null;
                if (viewModel != null) {
                    modelUiState = viewModel.uiState;
                }
                updateLiveDataRegistration(3, modelUiState);
                uiState = modelUiState != null ? (CountDownState) modelUiState.getValue() : null;

                // With no view model or a null value, both tests are false, so the send-code view
                // stays enabled, uses color_03A9F4 and reads resend_code.
                countDownStarted = uiState instanceof CountDownState.CountDownTick;
                boolean countDownIdle = uiState instanceof CountDownState.CountDownIdle;

                if ((dirtyFlags & 0x58L) != 0) {
                    if (countDownStarted) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (countDownIdle) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // During a tick the view is disabled and drawn with resend_otp_disable; in any
                // other state it is enabled.
                sendCodeColor = ViewDataBinding.getColorFromResource(this.sendCodeView, countDownStarted ? R.color.resend_otp_disable : R.color.color_03A9F4);
                sendCodeEnabled = !countDownStarted;
                Resources resources;
                int textId;
                // Only the idle state shows send_code; a tick, a null value or any other state
                // shows resend_code.
                if (countDownIdle) {
                    resources = this.sendCodeView.getResources();
                    textId = R.string.send_code;
                } else {
                    resources = this.sendCodeView.getResources();
                    textId = R.string.resend_code;
                }
                sendCodeText = resources.getString(textId);
            }
        }
        // Rereads the email when the profile changes or on a full pass; a null profile leaves
        // profileEmail null.
        if ((dirtyFlags & 0x60L) != 0) {
            if (profile != null) {
                profileEmail = profile.getEmail();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.google.gson.internal.b_2.j(this.submitButton, submitEnabled);
        }
        // The listeners never change, so they are attached only on a full invalidation rather than
        // on every pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.passwordToggle.setOnClickListener(this.backClickListener);
            // The focus listener passed to each input decides which view-model setter receives its
            // text; see the id cases in onTextChanged.
            TextBinder.setTextWatcher(this.nameInput, null, this.phoneFocusListener, null, null);
            TextBinder.setTextWatcher(this.phoneInput, null, this.nameFocusListener, null, null);
            TextBinder.setTextWatcher(this.emailInput, null, this.passwordFocusListener, null, null);
            this.sendCodeView.setOnClickListener(this.sendCodeClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // true shows ic_hide_password; false, including when there is no view model, shows
            // ic_show_password.
            this.passwordToggle.setImageResource(agreementChecked ? R.drawable.ic_hide_password : R.drawable.ic_show_password);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // profileEmail is the value written into nameInput; a null profile passes null.
            TextBinder.setText(this.nameInput, profileEmail);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.google.gson.internal.b_2.i(this.rootLayout, passwordFormVisible);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.google.gson.internal.b_2.i(this.timerLabel, countDownStarted);
            com.google.gson.internal.b_2.p(this.timerLabel, uiState);
            // sendCodeEnabled, sendCodeText and sendCodeColor were all derived in the 0x58 block
            // above, so they are applied together under the same mask.
            this.sendCodeView.setEnabled(sendCodeEnabled);
            TextBinder.setText(this.sendCodeView, sendCodeText);
            this.sendCodeView.setTextColor(sendCodeColor);
        }
    }

    @Override
    public final void onTextChanged(int localFieldId, CharSequence s, int start, int before, int count) {
        switch (localFieldId) {
            case 2: {
                // listener callback 2
                EditUserInfoViewModel ViewModel = this.viewModel;
                if ((ViewModel != null) ? true : false) {
                    if ((s != null)) {
                        java.lang.String strStr0 = null;
                        strStr0 = s.toString();

                    if (strStr0 != null) {
                        ViewModel.setNewPassword(strStr0.trim());
                    }
                    }
                }
                break;
            }
            case 4: {
                // listener callback 4
                EditUserInfoViewModel ViewModel = this.viewModel;
                if ((ViewModel != null) ? true : false) {
                    if ((s != null)) {
                        java.lang.String strStr0 = null;
                        strStr0 = s.toString();

                    if (strStr0 != null) {
                        ViewModel.setConfirmPassword(strStr0.trim());
                    }
                    }
                }
                break;
            }
            case 1: {
                // listener callback 1
                EditUserInfoViewModel ViewModel = this.viewModel;
                if ((ViewModel != null) ? true : false) {
                    if ((s != null)) {
                        java.lang.String strStr0 = null;
                        strStr0 = s.toString();

                    if (strStr0 != null) {
                        ViewModel.setPhone(strStr0.trim());
                    }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(int localFieldId, View view) {
        switch (localFieldId) {
            case 6 : {
                // listener callback 6
                EditUserInfoViewModel ViewModel = this.viewModel;

                boolean ViewModelNull = (ViewModel) != (null);

                if (ViewModelNull) {
                    // The submit (updatePassword) is started in the view model's scope.
                    ViewModel.submitPassword();
                }
                break;
            }
            case 3 : {
                // listener callback 3
                EditUserInfoViewModel ViewModel = this.viewModel;

                boolean ViewModelNull = (ViewModel) != (null);

                if (ViewModelNull) {
                    ViewModel.OnSendVerificationCode();
                }
                break;
            }
            case 5 : {
                // listener callback 5
                EditUserInfoViewModel ViewModel = this.viewModel;

                boolean ViewModelNull = (ViewModel) != (null);

                if (ViewModelNull) {
                    ViewModel.togglePasswordVisibility();
                }
                break;
            }
        }

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.editViewModel == variableId) {
            setViewModel((EditUserInfoViewModel) variable);
        } else if (io.go2e.android.BR.userInfo == variableId) {
            setProfile((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
