/*
 * Binds a layout whose only mapped view is its root ConstraintLayout and which declares no
 * variables. The constructor maps a single slot, clears the root's tag, tags the root view with
 * this binding and marks it dirty. Each later binding pass just clears the flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class RootContainerBinding extends GenericBindingBase {

    /**
     * Holds -1 until construction finishes, 1 after invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RootContainerBinding(final DataBindingComponent bindingComponent, final View root) {
        // A null id table and a size of 1 mean mapBindings fills only slot 0, the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
