/*
 * Binds the gear detail info layout: the root's selected state comes from a Boolean variable, and
 * an included attribute layout is kept in step with this binding. mapBindings fills four slots
 * from the include table and the id table. The constructor registers the include as contained and
 * then calls invalidateAll, which marks this binding fully dirty and also invalidates the include.
 * executeBindings takes and clears the flags under the lock, sets the root's selected state when
 * the selected bit or the full-rebind bit is set, and then runs the include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.go2e.android.R;

/**
 * layout_detail_gear_info: slot 0 the root (its selected state is the variable), 1 the included
 * layout_gear_attribute, 2 ivAddPoint, 3 tvAddPoint.
 */
public class LayoutDetailGearInfoBinding extends DetailContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The include is placed in slot 1, inside the layout whose root is slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_gear_attribute"}, new int[] {1},
            new int[] {R.layout.layout_gear_attribute});
        sViewsWithIds = new SparseIntArray();
        // Views matched by id rather than by include go to slots 2 and 3.
        sViewsWithIds.put(R.id.ivAddPoint, 2);
        sViewsWithIds.put(R.id.tvAddPoint, 3);
    }

    // 0x1 the attribute include changed, 0x2 selected set, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public LayoutDetailGearInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDetailGearInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observed field, id 0. That is the only id onFieldChange
        // accepts.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2],
            (AttributesBaseBinding) bindings[1], (AppCompatTextView) bindings[3]);
        // Registers the include as contained in this binding. Its bindings are then run from
        // executeBindings below through executeBindingsOn.
        setContainedBinding(this.layoutGearAttribute);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSelected(Boolean selected) {
        // The value is stored before the flag and the rebind request, so the rebind reads the new
        // value.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(io.go2e.android.BR.hasSelection);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (io.go2e.android.BR.hasSelection == variableId) {
            // A value that is not a Boolean throws ClassCastException here. A null is accepted and
            // later unboxed to false by safeUnbox.
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x4 alone already passes the 0x6 test in executeBindings,
            // so no other bit is needed.
            mDirtyFlags = 0x4L;
        }
        layoutGearAttribute.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has some. The include is
        // checked outside this lock.
        return layoutGearAttribute.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on field 0 marks the binding dirty. Any other field
        // or property id returns false and changes nothing.
        if (localFieldId == 0 && fieldId == io.go2e.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGearAttribute.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x6 mask covers selected (0x2) and full rebind (0x4). For example, flags of 0x1
        // alone skip setSelected but still run the include on the next line.
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setSelected(ViewDataBinding.safeUnbox(selected));
        }
        executeBindingsOn(layoutGearAttribute);
    }
}
