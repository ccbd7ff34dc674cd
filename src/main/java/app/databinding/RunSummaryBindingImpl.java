/*
 * Binding that passes two numbers from the stats variable to its text views: getOtmCoin to
 * distanceText and getGteCoin to timeText, each through b_2.k. On a full rebind, both views also
 * receive b_2.r with TRUE. setStats sets bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;

import io.go2e.android.R;

public class RunSummaryBindingImpl extends RunSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivBack is found by id. Slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.ivBack, 3);
    }

    public RunSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: container 0, timeText 1, distanceText 2, icon 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RunSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so only setStats or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both masks 0x3 and 0x2, so the first pass writes the numbers and
                // makes both TRUE calls.
                mDirtyFlags = 0x2L;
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
    public void setStats(UserInfoResponse Stats) {
        this.mStats = Stats;
        synchronized(this) {
            // 0x1 is only in mask 0x3, so later setStats calls refresh the numbers without
            // repeating the TRUE calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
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
            mDirtyFlags = 0;
        }
        UserInfoResponse stats = mStats;
        // These defaults are what a null stats produces. For example, setStats(null) passes 0.0
        // for both views.
        double statsOtmCoin = 0.0;
        double statsGteCoin = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (stats != null) {
                    // read stats.otmCoin
                    statsOtmCoin = stats.getOtmCoin();
                    // read stats.gteCoin
                    statsGteCoin = stats.getGteCoin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.google.gson.internal.b_2.k(this.distanceText, statsOtmCoin);
            com.google.gson.internal.b_2.k(this.timeText, statsGteCoin);
        }
        // Runs only on a full rebind, since 0x2 is the invalidateAll bit.
        if ((dirtyFlags & 0x2L) != 0) {
            com.google.gson.internal.b_2.r(this.distanceText, Boolean.TRUE);
            com.google.gson.internal.b_2.r(this.timeText, Boolean.TRUE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only stats is accepted, and setSummary reaches it through the parent's alias.
        boolean variableSet = true;
        if (io.go2e.android.BR.stats == variableId) {
            setStats((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
