/*
 * Binds a layout with a TextView and a View for BaseContainerBinding, with no variables or
 * observed data. The constructor maps the views by id, passes them to the superclass and clears
 * the root's tag. invalidateAll sets one bit and executeBindings only clears it, so no view is
 * ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class SpaceItemBinding extends BaseContainerBinding {

    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags = -1L;

    static {
        final var _sviewsIds = new SparseIntArray();
        // Index 0 is the root; these two ids fill indices 1 and 2 of the 3-slot mapBindings array.
        _sviewsIds.put(R.id.tvItem, 1);
        _sviewsIds.put(R.id.viewSpace, 2);
        sparseViewIds = _sviewsIds;
    }

    public SpaceItemBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // 0 observed fields, since the layout binds no variables.
        super(_bindingComponent, _root
                , 0, (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sparseViewIds)[1]
                , (View) ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sparseViewIds)[2]
        );
        ((ConstraintLayout) ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sparseViewIds)[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Replaces the initial -1; hasPendingBindings returns true only until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
