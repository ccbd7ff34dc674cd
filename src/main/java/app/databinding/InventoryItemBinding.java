/*
 * Binds an inventory item screen made of a gems background, gems icon, attribute text and one
 * included toolbar layout, with no variables of its own. Its only work is keeping the included
 * toolbar in step: invalidation, lifecycle owner, pending checks and execution all pass through to
 * it, and a change reported by the toolbar sets bit 0x1 so this binding runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.go2e.android.R;

public class InventoryItemBinding extends BaseToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the toolbar include inside slot 0 goes to slot 1 and the three id-mapped
        // views to slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_id_item_inventory"},
            new int[] {1},
            new int[] {R.layout.layout_id_item_inventory});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgGems, 2);
        sViewsWithIds.put(R.id.ivGems, 3);
        sViewsWithIds.put(R.id.tvAttribute, 4);
    }

    public InventoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InventoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (SingleTextBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit; the toolbar is invalidated as well, since this binding's pass
     * does nothing but run the toolbar's bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passing the owner on lets the toolbar observe LiveData under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SingleTextBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar counts as a change; other ids return false and leave the
     * flags alone.
     */
    private boolean onChangeToolbar(SingleTextBaseBinding Toolbar, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
