/*
 * Binds an inventory list: a swipe-refresh layout holding a RecyclerView, plus a LinearLayout for
 * the empty case. Setting an InventoryViewModel marks it dirty; executeBindings then observes the
 * view model's items LiveData and, only when those items are empty, also observes selectedTab, and
 * passes one boolean for each of the two views to b_2.i. LiveData updates come back through
 * onFieldChange, which sets a dirty bit so the next pass recomputes both booleans.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;
import com.google.gson.internal.b_2;

import io.go2e.android.R;

import java.util.List;

public class InventoryListBinding extends BaseInventoryListBinding {

    public final LinearLayout mboundView0;

    public InventoryListBinding(DataBindingComponent bindingComponent, View root) {
        // No ids or includes are mapped, so the three bound views occupy slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private InventoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit; the view model uses 0x4, the items LiveData 0x1 and selectedTab
     * 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(InventoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * Local id 0 is the items LiveData and 1 the selectedTab LiveData, matching the ids passed to
     * updateLiveDataRegistration in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelSelectedTab((LiveData) object, fieldId);
            case 0 :
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(LiveData ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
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
        InventoryViewModel viewModel = this.viewModel;
        // 0xf covers the items, selectedTab, view model and full-rebind bits, so the items are
        // re-read when any of them changes.
        long itemsDirty = dirtyFlags & 0xfL;
        boolean showEmptyView = false;
        boolean itemsEmpty;
        boolean showRecyclerView;
        if (itemsDirty != 0) {
            LiveData viewModelItems;
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            } else {
                viewModelItems = null;
            }
            // Registering under local id 0 means later items updates reach onFieldChange and set
            // bit 0x1.
            updateLiveDataRegistration(0, viewModelItems);
            List viewModelItemsValue;
            if (viewModelItems != null) {
                viewModelItemsValue = (List) viewModelItems.getValue();
            } else {
                viewModelItemsValue = null;
            }
            if (viewModelItemsValue != null) {
                itemsEmpty = viewModelItemsValue.isEmpty();
            } else {
                // A null list counts as not empty, so showRecyclerView becomes true and
                // showEmptyView stays false.
                itemsEmpty = false;
            }
            if (itemsDirty != 0) {
                if (itemsEmpty) {
                        // 0x20 records an empty list; only under that bit is selectedTab read and
                        // observed.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xd leaves out the selectedTab bit 0x2, because a tab change alone does not affect
            // the RecyclerView.
            showRecyclerView = (dirtyFlags & 0xdL) != 0 ? !itemsEmpty : false;
        } else {
            showRecyclerView = false;
            itemsEmpty = false;
        }
        boolean selectedTabNotFour;
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData viewModelSelectedTab;
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.selectedTab;
            } else {
                viewModelSelectedTab = null;
            }
            selectedTabNotFour = true;
            updateLiveDataRegistration(1, viewModelSelectedTab);
            // safeUnbox turns a null tab into 0, so an unset tab counts as not 4. Example: an
            // empty list with tab 4 gives selectedTabNotFour false and so showEmptyView false.
            if (ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? (Integer) viewModelSelectedTab.getValue() : null) == 4) {
                selectedTabNotFour = false;
            }
        } else {
            selectedTabNotFour = false;
        }
        long emptyViewDirty = dirtyFlags & 0xfL;
        // the empty view shows for an empty list unless tab 4 is selected
        if (emptyViewDirty != 0 && itemsEmpty) {
            showEmptyView = selectedTabNotFour;
        }
        if (emptyViewDirty != 0) {
            b_2.i(this.mboundView0, showEmptyView);
        }
        // The RecyclerView's boolean is pushed only for the 0xd bits, so a selectedTab change
        // alone updates just the empty view.
        if ((dirtyFlags & 0xdL) != 0) {
            b_2.i(this.recyclerView, showRecyclerView);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((InventoryViewModel) variable);
            return true;
        }
        return false;
    }
}
