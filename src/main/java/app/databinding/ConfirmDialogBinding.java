/*
 * Binds a dialog layout of close, cancel and confirm buttons, a header bar, a title and a message,
 * all found by id. It declares no variables and observes nothing, so executeBindings only clears
 * the pending flag. Text and click handling come from the code that holds this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class ConfirmDialogBinding extends ActionButtonsBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach ActionButtonsBinding in alphabetical id order (btnCancel, btnClose,
        // btnConfirm, headerBar, tvMessage, tvTitle), not in slot order. The slot numbers here and
        // in viewIdMap must therefore change together.
        super(bindingComponent, root, 0
              , (AppCompatButton) bindings[5]
              , (AppCompatImageButton) bindings[1]
              , (AppCompatButton) bindings[6]
              , (View) bindings[2]
              , (AppCompatTextView) bindings[4]
              , (AppCompatTextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnClose, 1);
        viewIdMap.put(R.id.headerBar, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvMessage, 4);
        viewIdMap.put(R.id.btnCancel, 5);
        viewIdMap.put(R.id.btnConfirm, 6);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only keeps hasPendingBindings true until the next executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
