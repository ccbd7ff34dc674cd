/*
 * Main-screen binding that owns one included layout, layout_main_coin, and pushes its stats and
 * loading values into that child binding. Setters mark a bit and request a rebind. executeBindings
 * forwards only the changed values, then runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;

import io.go2e.android.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * Sized for the 4 binding slots. In the view at slot 0, the layout_main_coin include fills
     * slot 1 and is bound with R.layout.layout_main_coin.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_main_coin"}, new int[] {1}, new int[] {R.layout.layout_main_coin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_container, 2);
        sViewsWithIds.put(R.id.bottom_nav, 3);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: root LinearLayout 0, coin binding 1, nav host container 2, bottom nav 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, slot 0, which onFieldChange treats as the included coin binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (CoinLayoutBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // setContainedBinding makes the child send its rebind requests through this binding.
        ViewDataBinding bindingparent = coinLayout;
        if (bindingparent != null)
        {
            setContainedBinding(bindingparent);
        }
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies in both masks 0xc and 0xa. A full pass
                // therefore forwards loading and stats even if they were never set, that is, as
                // null.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        coinLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so waiting on this binding also waits for the
        // header.
        if (coinLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setStats(UserInfoResponse Stats) {
        this.mStats = Stats;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a stats change does not resend loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * The child gets the same owner, so any LiveData it binds is observed under that owner too.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coinLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinLayout((CoinLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested by no mask in executeBindings. Returning true only requests a rebind,
     * which reaches the child through executeBindingsOn.
     */
    private boolean onChangeCoinLayout(CoinLayoutBinding CoinLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoResponse stats = mStats;
        Boolean loading = mLoading;

        // 0xc is the loading bit 0x4 plus the full bit 0x8. For example, calling only setStats
        // leaves 0x2, which misses 0xc, so loading is not resent.
        if ((dirtyFlags & 0xcL) != 0) {
            this.coinLayout.setLoading(loading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.coinLayout.setStats(stats);
        }
        // Runs after the two setters, so the child binds the values forwarded in this same pass.
        executeBindingsOn(coinLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinLayout
        flag 1 (0x2L): stats
        flag 2 (0x4L): loading
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than stats and loading return false.
        boolean variableSet = true;
        if (io.go2e.android.BR.stats == variableId) {
            setStats((UserInfoResponse) variable);
        } else if (io.go2e.android.BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
