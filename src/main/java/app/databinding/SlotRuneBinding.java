/*
 * Binding for a rune slot view with three image views, a slot icon, an add icon and a lock icon,
 * mapped by id. It declares no variables, so executeBindings only clears the flag, and callers
 * change the images through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class SlotRuneBinding extends GenericBindingBase {

    /**
     * Id-to-slot table; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.icSlotRune, 1);
        viewIdIndexes.put(R.id.icAdd, 2);
        viewIdIndexes.put(R.id.icLock, 3);
    }
    public long dirtyFlags = -1L;

    public SlotRuneBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private SlotRuneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the base constructor's order: the add icon from slot 2, the lock icon
        // from slot 3 and the slot icon from slot 1.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so the binding reports pending until its first pass.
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
     * Nothing is observed and no variable is declared, so this method and onFieldChange always
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
