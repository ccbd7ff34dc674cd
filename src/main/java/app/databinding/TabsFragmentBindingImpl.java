/*
 * Binds a tabbed screen whose root includes a layout_filter_action header, held as a nested
 * ThreeTextBinding. The Boolean flag variable is passed on to the header's setChecked.
 * Invalidation, the lifecycle owner and pending-binding checks are all forwarded to the header,
 * and each executeBindings pass ends by running the header's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class TabsFragmentBindingImpl extends TabsBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: index 0 is the root, which includes layout_filter_action into slot
        // 1; the tab views and the view pager are looked up by id into slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_filter_action"},
            new int[] {1},
            new int[] {io.go2e.android.R.layout.layout_filter_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.go2e.android.R.id.tabLayout, 2);
        sViewsWithIds.put(io.go2e.android.R.id.tabInventory, 3);
        sViewsWithIds.put(io.go2e.android.R.id.tabFirst, 4);
        sViewsWithIds.put(io.go2e.android.R.id.tvTitleTabFirst, 5);
        sViewsWithIds.put(io.go2e.android.R.id.tabSecond, 6);
        sViewsWithIds.put(io.go2e.android.R.id.tvTitleTabSecond, 7);
        sViewsWithIds.put(io.go2e.android.R.id.view_pager, 8);
    }

    public TabsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, observes the included header binding.
        super(bindingComponent, root, 1
            , (app.databinding.ThreeTextBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registers headerBinding as contained in this binding, so the header's rebind requests go
        // through this one.
        setContainedBinding(headerBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(io.go2e.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind refreshes both layouts.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(java.lang.Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            // Flag 1 makes executeBindings pass the new value to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((app.databinding.ThreeTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.ThreeTextBinding HeaderBinding, int fieldId) {
        // A fieldId of 0 means the header object as a whole changed; flag 0 is set, and returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so LiveData in its expressions follows this screen's
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        // The 0x6 mask covers only flags 1 and 2: a header change alone (flag 0) skips setChecked
        // but still reaches executeBindingsOn. A null flag is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            headerBinding.setChecked(flag);
        }
        // Runs the header's pending bindings in the same pass, after its checked state has been
        // set.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): flag
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the flag id is accepted; any other id returns false.
        if (io.go2e.android.BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
