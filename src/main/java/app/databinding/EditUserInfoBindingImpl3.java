/*
 * Shows a title taken from the view model's form state and passes save-button clicks to the view
 * model. Setting the view model, a new formState value or a call to invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits,
 * re-registers the formState observer, attaches the click listener and updates the title. Neither
 * the title nor clicks do anything until a view model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

public class EditUserInfoBindingImpl3 extends EditUserInfoBinding6 implements callback.BindingClickListener.BindingClickHandler {
        
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
            // Only the number picker is looked up by id, into slot 3; slots 0 to 2 (the root, the
            // title and the save button) come from the layout's binding tags.
            sViewsWithIds.put(io.go2e.android.R.id.numberPicker, 3);
    };
            /**
             * Built once, with this object as its handler and source id 1; executeBindings
             * attaches it to saveButton.
             */
            public final android.view.View.OnClickListener clickListener;

    public EditUserInfoBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EditUserInfoBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is viewModel.formState. Bindings slot
        // 2 is the save button, slot 3 the picker and slot 1 the title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.saveButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(io.go2e.android.R.id.dataBinding, this);
            this.clickListener = new callback.BindingClickListener(this, 1); 
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 2 is set. That bit triggers the one-time
                // click-listener setup and, through the 0x7 mask, a full reread of formState.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EditUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 1 makes executeBindings read formState from the new view model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormState((androidx.lifecycle.LiveData<app.profile.edit.ProfileAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormState(androidx.lifecycle.LiveData<app.profile.edit.ProfileAction> ViewModelFormState, int fieldId) {
        // A fieldId of 0 reports a new value of the observed LiveData. Setting flag 0 and
        // returning true makes the base class schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel viewModel = this.viewModel;
        java.lang.Number labelRes = null;
        androidx.lifecycle.LiveData<app.profile.edit.ProfileAction> ViewModelFormState = null;
        app.profile.edit.ProfileAction ViewModelFormStateGetValue = null;
        int labelRes1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.formState
                ViewModelFormState = viewModel != null ? viewModel.formState : null;
                // Registers local field 0 on the current LiveData, or drops the observer when it
                // is null, so later formState values reach onFieldChange.
                updateLiveDataRegistration(0, ViewModelFormState);


                if (ViewModelFormState != null) {
                    // read viewModel.formState.getValue()
                    ViewModelFormStateGetValue = ViewModelFormState.getValue();
                }


                if (ViewModelFormStateGetValue != null) {
                    // read viewModel.formState.getValue().labelRes
                    labelRes1 = ViewModelFormStateGetValue.labelRes;
                }
        }
        // The listener is set only on a full invalidation, because it never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextView titleView = this.titleView;
            // only a positive value is a string resource id
            labelRes = ((labelRes1 > 0) ? (java.lang.Integer) labelRes1 : null);
            // Example: with no view model or a null form state, labelRes1 stays 0, labelRes
            // becomes null, and the title keeps whatever text it had.
            if (labelRes != null) {
                titleView.setText(titleView.getResources().getString(labelRes.intValue()));
            }
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
            // The source id and the clicked view are ignored; a click before setViewModel does
            // nothing.
            com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.update();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
