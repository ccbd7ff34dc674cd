/*
 * Binds a layout whose only bound part is an included layout_top_breeding. It declares no
 * variables, so setVariable refuses every id, and executeBindings only clears its flags and runs
 * the included binding. The remaining four views are found by id and reached through the fields of
 * ButtonBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.go2e.android.R;

public class BoxBinding extends ButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public BoxBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the include at 1 and the id-mapped views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private BoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers only the included binding, observed as local field 0.
        super(bindingComponent, root, 1
              , (AppCompatButton) bindings[5]
              , (AppCompatImageView) bindings[4]
              , (BaseLayoutBinding) bindings[1]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_top_breeding"},
            new int[] {1},
            new int[] {R.layout.layout_top_breeding});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvBoxType, 2);
        viewIdMap.put(R.id.tvBoxId, 3);
        viewIdMap.put(R.id.ivShoeBox, 4);
        viewIdMap.put(R.id.btnObtain, 5);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(includedBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a change in the include. Both only keep
                // hasPendingBindings true until the next pass clears them.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so that executeBindingsOn rebinds its views in the
        // same pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((BaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onChangeIncludedBinding(BaseLayoutBinding includedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only this binding receives the owner from the caller, so it passes the owner on to the
        // include.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
