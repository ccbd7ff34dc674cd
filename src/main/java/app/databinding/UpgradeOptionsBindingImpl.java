/*
 * Binds a grid of four actions (level up, repair, scholar and lease), each a LinearLayout holding
 * an image and a text. The layout has no variables and no binding expressions. Invalidation
 * therefore sets a single dirty bit, executeBindings only clears it, and setVariable accepts
 * nothing, so the class serves only to locate the views and tag the root.
 */
package app.databinding;

import android.view.View;

public class UpgradeOptionsBindingImpl extends StatsGridBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All twelve views are looked up by id into slots 1 to 12, in button, image, text order
        // for each action; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.go2e.android.R.id.btnLevelUp, 1);
        sViewsWithIds.put(io.go2e.android.R.id.ivLevelUp, 2);
        sViewsWithIds.put(io.go2e.android.R.id.tvLevelUp, 3);
        sViewsWithIds.put(io.go2e.android.R.id.btnRepair, 4);
        sViewsWithIds.put(io.go2e.android.R.id.ivRepair, 5);
        sViewsWithIds.put(io.go2e.android.R.id.tvRepair, 6);
        sViewsWithIds.put(io.go2e.android.R.id.btnScholar, 7);
        sViewsWithIds.put(io.go2e.android.R.id.ivScholar, 8);
        sViewsWithIds.put(io.go2e.android.R.id.tvScholar, 9);
        sViewsWithIds.put(io.go2e.android.R.id.btnLease, 10);
        sViewsWithIds.put(io.go2e.android.R.id.ivLease, 11);
        sViewsWithIds.put(io.go2e.android.R.id.tvLease, 12);
    }

    public UpgradeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UpgradeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views grouped by type, each group in the order lease,
        // level up, repair, scholar, rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.root.setTag(null);
        root.setTag(io.go2e.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; hasPendingBindings reports true until executeBindings
                // clears it.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
