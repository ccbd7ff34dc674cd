/*
 * Binding for a gear item layout with no variables and no observed fields. It resolves seven views
 * by id into the parent GearPreviewBinding and does nothing else on rebind. invalidateAll sets one
 * bit and executeBindings only clears it, so hasPendingBindings is true only between those two
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class GearItemBinding extends GearPreviewBinding {

    /**
     * Maps view ids to slots in the bindings array, so these views are found without binding tags.
     * Each slot number must match its cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackgroundGear, 1);
        sViewsWithIds.put(R.id.tvLevel, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvId, 4);
        sViewsWithIds.put(R.id.tvNextBreedTimeCountDown, 5);
        sViewsWithIds.put(R.id.ivGear, 6);
        sViewsWithIds.put(R.id.tvAvailableBreed, 7);
    }

    public GearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 for the root ConstraintLayout and 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because nothing is watched. Arguments follow GearPreviewBinding's
        // parameter order, not slot order: slot 6 (ivGear) is passed second and slot 2 (tvLevel)
        // fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because there are no variables. It stays set, so hasPendingBindings()
                // reports pending work, until executeBindings() clears it.
                mDirtyFlags = 0x1L;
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

    /**
     * No slots are observed, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update, so clearing the flags is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Rejects every variable id, so generic callers learn that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
