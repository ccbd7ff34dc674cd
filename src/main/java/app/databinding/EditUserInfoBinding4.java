/*
 * Keeps a profile edit form in step with an EditUserInfoViewModel and a UserInfoResponse. The form
 * has two text inputs, a save button and a container. Setters and LiveData callbacks record what
 * changed as bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and touches only the views that depend on them. In the other direction, text edits reach
 * onTextChanged and save clicks reach onClick, and both push into the view model. Bit 0x1 is
 * submitEnabled, 0x2 formState, 0x4 the view model, 0x8 the user info and 0x10 a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBinder;
import callback.BindingClickListener;
import callback.BindingFocusListener;
import app.helpers.AppUtils;
import app.model.UserInfoResponse;
import app.profile.edit.ProfileAction;
import app.profile.edit.UpdateUserNameFlowKt;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

import io.go2e.android.R;

import java.util.Objects;

public class EditUserInfoBinding4 extends EditUserInfoBinding3 implements BindingClickListener.BindingClickHandler, BindingFocusListener.ClickCallback {

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which replaces it with 0x10.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout container;
    public final View.OnClickListener saveClickListener;
    public final TextBinder.FocusListener nameWatcher;
    public final TextBinder.FocusListener nicknameWatcher;

    public EditUserInfoBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 bound views into an array, which the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private EditUserInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 holds submitEnabled and slot 1 holds
        // formState, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[3], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2]);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.aboutInput.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where data binding finds it
        // again for an already bound view.
        root.setTag(R.id.dataBinding, this);
        // The numbers 3, 1 and 2 are source ids handed back to the callbacks; onTextChanged
        // branches on 1 and 2, while onClick does not look at its id.
        this.saveClickListener = new BindingClickListener(this, 3);
        this.nameWatcher = new BindingFocusListener(this, 1);
        this.nicknameWatcher = new BindingFocusListener(this, 2);
        invalidateAll();
    }

    /**
     * Routes edited text to the view model by source id, trimming surrounding whitespace first, so
     * "  Ann " is stored as "Ann". Nothing is written when no view model is set or the text is
     * null, and any id other than 1 or 2 is ignored.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        switch (sourceId) {
            case 1: {
                // viewModel
                EditUserInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && s != null) {

                    s.toString();
                    if (s.toString() != null) {
                        Objects.requireNonNull(s.toString());
                        viewModel.setVerificationCode(s.toString().trim());
                    }
                }

                break;
            }
            case 2: {
                // viewModel
                EditUserInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && s != null) {

                    s.toString();
                    if (s.toString() != null) {
                        Objects.requireNonNull(s.toString());
                        viewModel.setNickname(s.toString().trim());
                    }
                }

                break;
            }
        }
    }

    /**
     * Every click, whatever its source id, calls UpdateUserNameFlowKt.updateUserName on the
     * current view model; with no view model set the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        EditUserInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            Objects.requireNonNull(viewModel);
            UpdateUserNameFlowKt.updateUserName(viewModel);
        }
    }

    /**
     * Takes and clears the pending bits under the lock, so a setter running meanwhile sets fresh
     * bits for the next pass instead of losing them. Each block then runs only if one of its
     * inputs is among the taken bits. For example, after only setViewModel (0x4) both LiveData
     * blocks run, because 0x15 and 0x16 contain 0x4, but the user info texts (0x18) and the
     * listener setup (0x10) are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        EditUserInfoViewModel viewModel = this.viewModel;
        // userInfo
        UserInfoResponse userInfo = this.userInfo;
        String viewModelVerificationCodeEmpty = null;
        String userInfoNicknameLoadJavaLangObjectNullUserInfoNicknameEmpty = null;
        LiveData viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGetValueJavaLangObjectNull = false;
        LiveData viewModelFormState = null;
        boolean viewModelFormStateNullBooleanFalseViewModelFormStateNullFalse = false;

        // 0x17 covers both LiveData blocks below: a new view model, a change in either LiveData,
        // or a full rebind.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    // Re-registering slot 0 on each pass moves the observation to the current view
                    // model's LiveData; with no view model the slot gets null.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);

                // read viewModel.submitEnabled.getValue(), null counts as false
                viewModelSubmitEnabledGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            }
            // Works like the block above, but for formState in slot 1. A null view model, LiveData
            // or value gives false, since instanceof is false for null.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.formState
                        viewModelFormState = viewModel.formState;
                    }
                    updateLiveDataRegistration(1, viewModelFormState);


                    // read (viewModel.formState.getValue()) instanceof (ProfileAction.NameAction)
                    viewModelFormStateNullBooleanFalseViewModelFormStateNullFalse = (viewModelFormState != null ? (ProfileAction) viewModelFormState.getValue() : null) instanceof ProfileAction.NameAction;
            }
        }
        // Only a new userInfo or a full rebind rewrites the two inputs, so LiveData updates leave
        // typed text alone. With no userInfo, both inputs are given null.
        if ((dirtyFlags & 0x18L) != 0) {


                if (userInfo != null) {
                    // read userInfo.firstName
                    viewModelVerificationCodeEmpty = userInfo.getFirstName();
                    // read userInfo.lastName
                    userInfoNicknameLoadJavaLangObjectNullUserInfoNicknameEmpty = userInfo.getLastName();
                }
        }
        // Listeners are attached only under 0x10, which the constructor sets, not on every
        // variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(saveClickListener);
            TextBinder.registerListeners(this.nameInput, null, nameWatcher, null, null);
            TextBinder.registerListeners(this.aboutInput, null, nicknameWatcher, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.google.gson.internal.b_2.j(this.saveButton, viewModelSubmitEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextBinder.setTextIfChanged(this.nameInput, viewModelVerificationCodeEmpty);
            TextBinder.setTextIfChanged(this.aboutInput, userInfoNicknameLoadJavaLangObjectNullUserInfoNicknameEmpty);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.google.gson.internal.b_2.i(this.container, viewModelFormStateNullBooleanFalseViewModelFormStateNullFalse);
        }
    }

    /**
     * True while any bit is set, including the 0x10 left by the constructor until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x10 alone selects every block in executeBindings: each
     * mask there includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Receives localFieldId 0 or 1 for the LiveData registered in executeBindings. A fieldId of 0
     * sets bit 0x1 or 0x2 and returns true, so data binding schedules a rebind; anything else
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFormState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(LiveData ViewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFormState(LiveData ViewModelFormState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reselects both LiveData blocks, which moves the observers to the new view model's
     * LiveData.
     */
    @Override
    public void setViewModel(EditUserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x8 selects only the block that rewrites the two input texts.
     */
    @Override
    public void setUserInfo(UserInfoResponse UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than editViewModel or userInfo, leaving both variables
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.editViewModel == variableId) {
            setViewModel((com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel) variable);
        } else if (io.go2e.android.BR.userInfo == variableId) {
            setUserInfo((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
