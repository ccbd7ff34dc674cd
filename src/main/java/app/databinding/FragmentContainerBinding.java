/*
 * Binding for a layout whose single view is the root FragmentContainerView. It declares no
 * variables, so its dirty flag only records the first pending pass, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import io.go2e.android.R;

public class FragmentContainerBinding extends ViewHolderBinding {

    public long dirtyFlags = -1L;

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot and no include or id tables returns just the root at index 0,
        // and that root becomes the bound view.
        super(bindingComponent, view, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        boundView.setTag(null);
        // Registers this binding on the root so the runtime can find it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every id is rejected and the caller gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
