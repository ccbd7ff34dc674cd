/*
 * Binds an inventory filter screen: an apply button, a header view, a clear-all text and two
 * included layouts, a type/ranking filter and a level seek bar. A FilterState set through
 * setFilter or setInventory and a view model set through setViewModel each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then reads the state, decides whether the
 * apply button is enabled, pushes the state and view model into the two included bindings and runs
 * their bindings. A change reported by either included binding only marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import filter.FilterState;

import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel;
import com.google.gson.internal.b_2;

import io.go2e.android.R;

public class InventoryFilterBinding extends BaseInventoryFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the two included layouts inside slot 0 land in slots 2 and 3, which the
        // constructor casts to BaseFilterBinding and LevelSeekBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_filter_type_ranking", "layout_filter_level"},
            new int[] {2, 3},
            new int[] {R.layout.layout_filter_type_ranking,
            R.layout.layout_filter_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBar, 4);
        sViewsWithIds.put(R.id.tvClearAll, 5);
    }

    public InventoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InventoryFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[4]
            , (BaseFilterBinding) bindings[2]
            , (LevelSeekBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.applyButton.setTag(null);
        setContainedBinding(this.filterHeader);
        setContainedBinding(this.filterSpinner);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x10 is the full-rebind bit and is part of both masks in executeBindings (0x14 and 0x18), so
     * everything is recomputed; the included bindings are invalidated too so their own views
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        filterHeader.invalidateAll();
        filterSpinner.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either included binding counts, so a clean parent with a dirty child still
     * reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        if (filterSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 marks the filter as changed and is what the 0x14 mask tests; setInventory routes
     * here so both setters share this bit.
     */
    @Override
    public void setFilter(FilterState inventory) {
        this.inventory = inventory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setInventory(FilterState inventory) {
        setFilter(inventory);
    }

    /**
     * Unknown ids return false so the caller can tell the variable does not belong to this layout;
     * a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (io.go2e.android.BR.filter == variableId) {
            setFilter((FilterState) variable);
            return true;
        }
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((InventoryFilterViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 marks the view model; only the 0x18 test reads it, so a new view model never
     * recomputes the apply button.
     */
    @Override
    public void setViewModel(InventoryFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterHeader.setLifecycleOwner(lifecycleOwner);
        filterSpinner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the header binding (bit 0x1) and 1 the spinner (bit 0x2); only field id 0
     * counts. No mask in executeBindings tests these bits, they just make a pass run so the
     * included bindings execute.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeFilterSpinner((LevelSeekBarBinding) object, fieldId);
            case 0 :
                return onChangeFilterHeader((BaseFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSpinner(LevelSeekBarBinding FilterSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterHeader(BaseFilterBinding FilterHeader, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterState inventory = this.inventory;
        InventoryFilterViewModel viewModel = this.viewModel;
        // 0x14 combines the filter bit 0x4 and the full-rebind bit 0x10.
        long inventoryDirty = dirtyFlags & 0x14L;
        boolean enabledWhenTypeOrRank = true;
        boolean applyButtonEnabled = false;
        int hasTypeFilter;
        if (inventoryDirty != 0) {
            if ((inventory != null ? inventory.typeMask : 0) != 0) {
                hasTypeFilter = 1;
            } else {
                hasTypeFilter = 0;
            }
            // Records the type check in spare bits, 0x40 when typeMask is non-zero and 0x20
            // otherwise, so rankMask below is read only when no type filter is set.
            if (inventoryDirty != 0) {
                if (hasTypeFilter != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            hasTypeFilter = 0;
        }
        int hasTypeOrRankFilter;
        if ((dirtyFlags & 0x20L) != 0 && (inventory != null ? inventory.rankMask : 0) != 0) {
            hasTypeOrRankFilter = 1;
        } else {
            hasTypeOrRankFilter = 0;
        }
        // A type or rank filter sets 0x100, neither sets 0x80, and the level is read only under
        // 0x80. Example: typeMask 0, rankMask 2, level 0 gives 0x20, then hasTypeOrRankFilter 1
        // and 0x100, so hasLevelFilter stays false and applyButtonEnabled is true.
        long inventoryDirtyAgain = dirtyFlags & 0x14L;
        if (inventoryDirtyAgain != 0) {
            if (hasTypeFilter != 0) {
                hasTypeOrRankFilter = 1;
            }
            if (inventoryDirtyAgain != 0) {
                if (hasTypeOrRankFilter != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasTypeOrRankFilter = 0;
        }
        // A null state reads every mask and the level as 0, so applyButtonEnabled stays false.
        boolean hasLevelFilter = (dirtyFlags & 0x80L) != 0 && (inventory != null ? inventory.level : 0) != 0;
        long applyDirty = dirtyFlags & 0x14L;
        // the apply button is enabled once a type, rank or level filter is set
        if (applyDirty != 0) {
            applyButtonEnabled = hasTypeOrRankFilter == 0 ? hasLevelFilter : enabledWhenTypeOrRank;
        }
        // The same FilterState goes to both included bindings, as the filter for the header and as
        // the level for the spinner.
        if (applyDirty != 0) {
            b_2.j(this.applyButton, applyButtonEnabled);
            this.filterHeader.setFilter(inventory);
            this.filterSpinner.setLevel(inventory);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.filterHeader.setViewModel(viewModel);
        }
        // The included bindings run after their setters so they bind the values pushed in this
        // same pass.
        executeBindingsOn(filterHeader);
        executeBindingsOn(filterSpinner);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
