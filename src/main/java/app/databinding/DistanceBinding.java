/*
 * Binds a layout holding a RecyclerView and two TextViews, with no variables or observed data. The
 * constructor maps the views through the id table, hands them to TextBinding's RecyclerView
 * constructor and clears the root's tag. invalidateAll then marks one dirty bit, and
 * executeBindings only clears it, so nothing is ever written to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.go2e.android.R;

public class DistanceBinding extends TextBinding {

    /**
     * Maps view ids to their index in the mapBindings array; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags = -1L;

    static {
        final var _sviewsIds = new SparseIntArray();
        _sviewsIds.put(R.id.tvKilometer, 1);
        _sviewsIds.put(R.id.tvHintKilometer, 2);
        _sviewsIds.put(R.id.rvDistance, 3);
        sparseViewIds = _sviewsIds;
    }

    public DistanceBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // Each mapBindings call returns a 4-slot array. TextBinding stores slot 2
        // (tvHintKilometer) as titleView and slot 1 (tvKilometer) in label.
        super(_bindingComponent, _root
                , 0, (RecyclerView) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sparseViewIds)[3]
                , (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sparseViewIds)[2]
                , (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sparseViewIds)[1]
        );
        ((ConstraintLayout) ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sparseViewIds)[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the single 0x1 bit, so hasPendingBindings stays true until
        // the first executeBindings pass.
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
        return false;
    }
}
