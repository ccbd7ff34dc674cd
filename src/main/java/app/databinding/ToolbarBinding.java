/*
 * Binds a toolbar layout whose title text comes from the label field inherited from TextBinding.
 * The constructor maps the back button by id and passes both views to TextBinding. It then marks a
 * full invalidation, so the first executeBindings copies label into titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;

import io.go2e.android.R;

public class ToolbarBinding extends TextBinding {

    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags = -1L;

    static {
        final var _sviewsIds = new SparseIntArray();
        // btnBack fills index 2 of the three-slot array; the title fills index 1 and the root
        // index 0.
        _sviewsIds.put(R.id.btnBack, 2);
        sparseViewIds = _sviewsIds;
    }

    public ToolbarBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // Uses TextBinding's ImageButton constructor, so label starts null and the title is bound
        // to null until label is assigned.
        super(_bindingComponent, _root
                , 0, (ImageButton) ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sparseViewIds)[2]
                , (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sparseViewIds)[1]
        );
        ((ConstraintLayout) ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sparseViewIds)[0]).setTag(null);
        this.titleView.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Assigning label requests no rebind by itself. Call invalidateAll afterwards, so this
        // pass, entered through the 0x2 bit, copies it into titleView.
        String label = (String) this.label;

        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(this.titleView, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
