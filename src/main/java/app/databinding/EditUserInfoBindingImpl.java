/*
 * Concrete edit-profile binding that fills the parent's view fields from the inflated layout,
 * wires text and click callbacks into an EditUserInfoViewModel, and redraws views from four
 * LiveData fields on that model. Setters and LiveData notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags under the lock and touches
 * only the views whose mask overlaps. Callbacks come back as integer indices through onTextChanged
 * and onClick. Each callback reads mViewModel when it fires, so events do nothing until
 * setViewModel has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import callback.BindingFocusListener;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

import io.go2e.android.R;

import app.login.flow.CountDownState;
import app.model.UserInfoResponse;
import app.profile.edit.ProfileAction;
import app.profile.edit.UpdateEmailJob;
import adapters.TextBinder;

public class EditUserInfoBindingImpl extends EditUserInfoBinding implements BindingClickListener.BindingClickHandler, BindingFocusListener.ClickCallback {

    /**
     * Root layout taken from bindings slot 0. The formState EmailAction result is applied to it in
     * executeBindings.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Listener with index 6, attached to saveButton. onClick routes that index to updateEmail.
     */
    public final View.OnClickListener mCallback6;
    /**
     * Built with index 4 and attached to emailInput, so onTextChanged case 4 sends the trimmed
     * text to setEmail.
     */
    public final TextBinder.FocusListener mCallback2;
    /**
     * Built with index 2 and attached to passwordInput, reaching setPassword.
     */
    public final TextBinder.FocusListener mCallback4;
    /**
     * Index 5 on togglePasswordButton, routed to togglePasswordVisibility.
     */
    public final View.OnClickListener mCallback5;
    /**
     * Index 3 on sendCodeButton, routed to sendVerificationCode.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Attached to its input only during a full rebind (bit 0x40), and never reattached afterwards.
     */
    public final TextBinder.FocusListener mCallback1;

    /**
     * mapBindings fills an 8-slot array. No include or id table is passed, so only views carrying
     * binding tags in the layout are found.
     */
    public EditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    /**
     * Slot to widget: 1 nickname, 2 password, 3 send-code text, 4 countdown, 5 email, 6 toggle, 7
     * save. The super arguments follow the parent's parameter order, and a wrong slot fails its
     * cast at runtime.
     */
    private EditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches cases 0 to 3 in onFieldChange().
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read, so the views hold no leftover binding
        // markers.
        this.saveButton.setTag(null);
        this.togglePasswordButton.setTag(null);
        this.nicknameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countdownText.setTag(null);
        this.sendCodeButton.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Listeners are created only after the view fields exist, and each passes this object back
        // as its handler. Their indices are the switch keys in onClick and onTextChanged.
        mCallback6 = new BindingClickListener(this, 6);
        mCallback2 = new BindingFocusListener(this, 4);
        mCallback4 = new BindingFocusListener(this, 2);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingFocusListener(this, 1);
        // Marks a full rebind and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings() includes it. The first pass
                // therefore reads all four LiveData fields and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by onFieldChange after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored and no bit is set, so passing userInfo never causes a rebind.
     */
    @Override
    public void setProfile(UserInfoResponse Profile) {
    }

    @Override
    public void setViewModel(EditUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in each of the masks 0x51, 0x52, 0x54 and 0x58. A new model therefore
            // re-reads and re-registers all four LiveData fields, but listeners are not
            // reattached, because that needs 0x40.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration() in executeBindings(). The cast in each case must match the
        // LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormValid((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementChecked((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormState((LiveData<ProfileAction>) object, fieldId);
            case 3 :
                return onChangeViewModelUiState((LiveData<CountDownState>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is marked dirty.
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Bit 0x1 falls only in mask 0x51, so the
     * next pass refreshes saveButton alone. Returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelIsFormValid(LiveData<Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x52, which redraws nothing but the toggle icon.
     */
    private boolean onChangeViewModelAgreementChecked(LiveData<Boolean> ViewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x54, which re-tests whether formState holds an EmailAction.
     */
    private boolean onChangeViewModelFormState(LiveData<ProfileAction> ViewModelFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x58, which recomputes countdownText and every sendCodeButton property
     * together.
     */
    private boolean onChangeViewModelUiState(LiveData<CountDownState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch of this pass works against the same model
        // instance.
        EditUserInfoViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model, a LiveData or its value is null:
        // false, null text and color 0.
        LiveData viewModelIsFormValid = null;
        boolean viewModelIsFormValidGetValue = false;
        LiveData viewModelAgreementChecked = null;
        boolean viewModelAgreementCheckedGetValue = false;
        LiveData viewModelFormState = null;
        boolean viewModelFormStateIsEmailAction = false;
        LiveData viewModelUiState = null;
        CountDownState viewModelUiStateGetValue = null;
        boolean isCountDownTick = false;
        boolean sendCodeEnabled = false;
        String sendCodeText = null;
        int sendCodeTextColor = 0;

        // 0x5f is the union of the four LiveData bits, the model bit 0x10 and the full bit 0x40.
        // For example, flags 0x20 alone skip every read.
        if ((dirtyFlags & 0x5fL) != 0) {

                // Each mask is the field's own bit plus 0x10 plus 0x40. For example, flags 0x2
                // give 0x2 & 0x51 = 0, so isFormValid is not re-read.
                if ((dirtyFlags & 0x51L) != 0) {

                        // read viewModel.isFormValid
                        viewModelIsFormValid = null;
                        if (viewModel != null) {
                            viewModelIsFormValid = viewModel.isFormValid;
                        }
                        // Registering slot 0 swaps the observer from the previous LiveData to this
                        // one, and null just unregisters. LiveData changes only arrive after a
                        // lifecycle owner has been set on the binding.
                        updateLiveDataRegistration(0, viewModelIsFormValid);

                        // Unboxing maps a null LiveData or an unset value to false.
                        viewModelIsFormValidGetValue = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? (Boolean) viewModelIsFormValid.getValue() : null);
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        // read viewModel.agreementChecked
                        viewModelAgreementChecked = null;
                        if (viewModel != null) {
                            viewModelAgreementChecked = viewModel.agreementChecked;
                        }
                        updateLiveDataRegistration(1, viewModelAgreementChecked);

                        // A null or unset value gives false, which later selects the show-password
                        // icon.
                        viewModelAgreementCheckedGetValue = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? (Boolean) viewModelAgreementChecked.getValue() : null);
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        // read viewModel.formState
                        viewModelFormState = null;
                        if (viewModel != null) {
                            viewModelFormState = viewModel.formState;
                        }
                        updateLiveDataRegistration(2, viewModelFormState);

                        // instanceof is false for null, so a missing model, LiveData or value all
                        // count as not an EmailAction.
                        viewModelFormStateIsEmailAction = (viewModelFormState != null ? (ProfileAction) viewModelFormState.getValue() : null) instanceof ProfileAction.EmailAction;
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        // read viewModel.uiState
                        viewModelUiState = null;
                        if (viewModel != null) {
                            viewModelUiState = viewModel.uiState;
                        }
                        // Slot 3 must match case 3 in onFieldChange, which casts to
                        // LiveData<CountDownState>.
                        updateLiveDataRegistration(3, viewModelUiState);

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.getValue()
                            viewModelUiStateGetValue = (CountDownState) viewModelUiState.getValue();
                        }

                        // A null state makes both tests false. The button is then enabled, gets
                        // the non-disabled color and shows the resend text.
                        isCountDownTick = viewModelUiStateGetValue instanceof CountDownState.CountDownTick;
                        boolean isCountDownIdle = viewModelUiStateGetValue instanceof CountDownState.CountDownIdle;
                        if((dirtyFlags & 0x58L) != 0) {
                            if(isCountDownTick) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x58L) != 0) {
                            if(isCountDownIdle) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // getColorFromResource resolves the color through the button's context. A
                        // tick picks resend_otp_disable, and any other state picks the other
                        // resource.
                        sendCodeTextColor = ViewDataBinding.getColorFromResource(sendCodeButton, isCountDownTick ? R.color.resend_otp_disable : R.color.color_03A9F4);
                        // Disabled only while the state is a CountDownTick.
                        sendCodeEnabled = !isCountDownTick;
                        // Only CountDownIdle shows send_code. A tick, any other state or null
                        // shows resend_code.
                        sendCodeText = ((isCountDownIdle) ? (sendCodeButton.getResources().getString(R.string.send_code)) : (sendCodeButton.getResources().getString(R.string.resend_code)));
                }
        }
        // Listeners are attached only on a full rebind. Swapping the model needs no rewiring,
        // because every callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            this.saveButton.setOnClickListener(mCallback6);
            this.togglePasswordButton.setOnClickListener(mCallback5);
            // mCallback1 carries index 1, which onTextChanged maps to setEmailCode (the code box).
            TextBinder.setTextWatcher(this.nicknameInput, null, mCallback1, null, null);
            TextBinder.setTextWatcher(this.emailInput, null, mCallback2, null, null);
            TextBinder.setTextWatcher(this.passwordInput, null, mCallback4, null, null);
            this.sendCodeButton.setOnClickListener(mCallback3);
        }
        // Each view write is gated by the same mask as the read that feeds it, so a view is only
        // touched when its input may have changed.
        if ((dirtyFlags & 0x51L) != 0) {
            com.google.gson.internal.b_2.j(this.saveButton, viewModelIsFormValidGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.google.gson.internal.b_2.i(this.mboundView0, viewModelFormStateIsEmailAction);
        }
        // The countdown and all three sendCodeButton properties come from the single uiState read
        // above, so they always update together.
        if ((dirtyFlags & 0x58L) != 0) {
            com.google.gson.internal.b_2.i(this.countdownText, isCountDownTick);
            com.google.gson.internal.b_2.p(this.countdownText, viewModelUiStateGetValue);
            this.sendCodeButton.setEnabled(sendCodeEnabled);
            TextBinder.setText(this.sendCodeButton, sendCodeText);
            this.sendCodeButton.setTextColor(sendCodeTextColor);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // true selects ic_hide_password, and false, including a null value, selects
            // ic_show_password.
            this.togglePasswordButton.setImageResource(viewModelAgreementCheckedGetValue ? R.drawable.ic_hide_password : R.drawable.ic_show_password);
        }
    }

    @Override
    public final void onTextChanged(int index, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The index is the one given to the listener: 1 is the e-mailed code, 2 is password (mCallback4)
        // and 4 is email (mCallback2). Text is trimmed before it reaches the view model, and the
        // event is dropped if the view model or the text is null.
        switch(index) {
            case 1: {
                EditUserInfoViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    String callbackArg_0String = callbackArg_0.toString();
                    if (callbackArg_0String != null) {
                        viewModel.setEmailCode(callbackArg_0String.trim());
                    }
                }
                break;
            }
            case 2: {
                EditUserInfoViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    String callbackArg_0String = callbackArg_0.toString();
                    if (callbackArg_0String != null) {
                        viewModel.setPassword(callbackArg_0String.trim());
                    }
                }
                break;
            }
            case 4: {
                EditUserInfoViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    String callbackArg_0String = callbackArg_0.toString();
                    if (callbackArg_0String != null) {
                        viewModel.setEmail(callbackArg_0String.trim());
                    }
                }
                break;
            }
        }

    }

    /**
     * Indices come from the click listeners built in the constructor: 3 send code, 5 toggle
     * visibility, 6 save. Any other index does nothing.
     */
    @Override
    public final void onClick(int index, View callbackArg_0) {
        switch(index) {
            case 3: {
                EditUserInfoViewModel viewModel = mViewModel;
                // With no model set, the click is a no-op.
                if (viewModel != null) {
                    viewModel.sendVerificationCode();
                }
                break;
            }
            case 5: {
                EditUserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 6: {
                EditUserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Save runs an UpdateEmailJob for the current view model in its scope
                    // (updateEmail).
                    viewModel.updateEmail();
                }
                break;
            }
        }

    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for ids this layout does not declare. userInfo is routed to setProfile, which
     * keeps no state.
     */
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
