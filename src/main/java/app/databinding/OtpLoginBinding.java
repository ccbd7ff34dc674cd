/*
 * Binds a login screen whose views and included layout_otp panel follow a LoginUiState and a
 * CountDownState. setFieldModel and setTitleModel store the states in lModel and tModel, set dirty
 * bits 2 and 4, and request a rebind; invalidateAll sets bit 8 and also invalidates the panel.
 * executeBindings derives one boolean per view from whether the login state is Success, Failure or
 * Loading. It hands both states to the panel and always ends by running the panel's own bindings.
 * Pending work counts both this binding's flags and the panel's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.flow.CountDownState;
import app.login.flow.LoginUiState;
import com.google.gson.internal.b_2;
import io.go2e.android.R;

public class OtpLoginBinding extends EditPointBinding {
    // Static data binding components
    public static final ViewDataBinding.IncludedLayouts includeLayout = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIdMap;

    // Binding flags
    public long dirtyFlags = -1L;

    // Static initialization block
    static {
        // The root (slot 0) includes layout_otp, whose binding is stored in slot 9 of the
        // twelve-slot array and becomes helperPanel.
        includeLayout.setIncludes(
                0,
                new String[]{"layout_otp"},
                new int[]{9},
                new int[]{R.layout.layout_otp}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgTitle, 10);
        viewIdMap.put(R.id.tvAgreementPrivacy, 11);
    }

    // Constructor
    public OtpLoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includeLayout, viewIdMap));
    }

    private OtpLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One observed local field; onFieldChange shows it is the included panel, as field 0.
        super(bindingComponent, view, 1,
                (View) objects[5],  // backgroundView
                (View) objects[3],  // divider
                (AppCompatEditText) objects[1],  // inputName
                (AppCompatEditText) objects[2],  // inputValue
                (AppCompatImageView) objects[10],  // imgTitle
                (BaseFilterEditBinding) objects[9],  // helperPanel
                (AppCompatTextView) objects[11],  // tvAgreementPrivacy
                (TextView) objects[6],  // hintText
                (TextView) objects[4],  // valueText
                (AppCompatTextView) objects[7],  // actionLabel
                (AppCompatTextView) objects[8]  // footerText
        );

        backgroundView.setTag(null);
        divider.setTag(null);
        inputName.setTag(null);
        inputValue.setTag(null);

        // setContainedBinding links the panel to this binding, so the panel's rebind requests go
        // through this parent.
        setContainedBinding(helperPanel);

        ((ConstraintLayout) objects[0]).setTag(null);
        hintText.setTag(null);
        valueText.setTag(null);
        actionLabel.setTag(null);
        footerText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Bit 8 is in both masks 10 and 12, so the first pass sets every view state and passes
        // both states to the panel.
        invalidateAll();
    }

    // Execute pending bindings
    @Override
    public void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        LoginUiState loginState = lModel;
        CountDownState countDownState = tModel;

        // Initialize visibility variables
        boolean backgroundVisible = false;
        boolean dividerVisible = false;
        boolean inputNameVisible = false;
        boolean inputValueVisible = false;
        boolean hintTextVisible = false;
        boolean valueTextVisible = false;
        boolean actionLabelVisible = false;
        boolean footerTextVisible = false;

        // Handle state flags
        if ((localFlags & 10) != 0) {
            // instanceof is false for null, so a null state matches none of the three: background
            // off, divider on, name on, value input off, hint off, value text on, action off,
            // footer on.
            boolean stateFlag1 = loginState instanceof LoginUiState.Success;
            boolean stateFlag2 = loginState instanceof LoginUiState.Failure;
            boolean stateFlag3 = loginState instanceof LoginUiState.Loading;

            backgroundVisible = stateFlag1;
            dividerVisible = !stateFlag1;
            // Only Failure hides inputName; only Loading shows inputValue and actionLabel and
            // hides footerText.
            inputNameVisible = !stateFlag2;
            inputValueVisible = stateFlag3;

            hintTextVisible = stateFlag1;
            valueTextVisible = !stateFlag1;

            actionLabelVisible = stateFlag3;
            footerTextVisible = !stateFlag3;
        }

        // Apply visibility changes
        if ((localFlags & 10) != 0) {
            // The booleans are applied under the same mask 10 that computed them, so their false
            // defaults never reach the views.
            b_2.i(backgroundView, backgroundVisible);
            b_2.i(divider, dividerVisible);
            b_2.i(inputName, inputNameVisible);
            b_2.i(inputValue, inputValueVisible);
            helperPanel.setFilterState(loginState);
            b_2.i(hintText, hintTextVisible);
            b_2.i(valueText, valueTextVisible);
            b_2.i(actionLabel, actionLabelVisible);
            b_2.i(footerText, footerTextVisible);
        }

        // Update the included layout with the count down state
        if ((localFlags & 12) != 0) {
            // Mask 12 is bits 4 and 8: a new countdown state or a full refresh.
            helperPanel.setSortState(countDownState);
        }
        // Runs on every pass, even with none of this binding's own bits set, so pending panel work
        // is flushed with the parent.
        executeBindingsOn(helperPanel);
    }

    // Check for pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after the own flags and outside the lock; pending panel work alone also counts.
        if (helperPanel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    // Trigger complete rebinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // The panel is invalidated too, so its views are fully redrawn on the next pass.
        helperPanel.invalidateAll();
        requestRebind();
    }

    // Handle field changes
    @Override
    public boolean onFieldChange(int localFieldId, Object objectValue, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHelperPanel((BaseFilterEditBinding) objectValue, fieldId);
        }
        return false;
    }

    // Handle helper panel changes
    private boolean onChangeHelperPanel(BaseFilterEditBinding helperPanelTask, int fieldId) {
        // Only change id 0 marks bit 1. No mask tests that bit, but returning true still brings a
        // pass that reaches executeBindingsOn for the panel.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    // Set lifecycle owner
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The panel gets the same lifecycle owner, so its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        helperPanel.setLifecycleOwner(lifecycleOwner);
    }

    // Set title model
    @Override
    public void setTitleModel(CountDownState titleModel) {
        tModel = titleModel;
        synchronized (this) {
            // Bit 4 feeds only mask 12, so a new countdown state reaches just the panel.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setFieldModel(LoginUiState fieldModel) {
        lModel = fieldModel;
        synchronized (this) {
            // Bit 2 feeds mask 10, so a new login state recomputes every view state and is passed
            // to the panel.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.titleModel == variableId) {
            setTitleModel((CountDownState) variable);
        } else if (io.go2e.android.BR.fieldModel == variableId) {
            setFieldModel((LoginUiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
