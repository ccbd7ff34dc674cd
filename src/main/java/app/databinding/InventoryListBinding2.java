/*
 * Drives an inventory list screen, showing or hiding the gear list and an empty-state layout from
 * the view model's LiveData and a refreshing flag. Bits 0x1 and 0x2 record changes to the
 * shownGears and selectedTab LiveData, 0x4 refreshing, 0x8 the view model and 0x10 a full rebind.
 * executeBindings also derives 0x20 or 0x40 for a false or true refreshing value, and reads
 * selectedTab only under 0x40. The empty-state flag ends up true only when refreshing is true and
 * the selected tab is not 3.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;

import io.go2e.android.R;

import java.util.List;

public class InventoryListBinding2 extends InventoryBinding {

    public long dirtyFlags = -1;
    public final LinearLayout emptyStateLayout;

    public InventoryListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InventoryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 holds shownGears and slot 1 holds selectedTab.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.emptyStateLayout = (LinearLayout) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean refreshingBooleanTrueRefreshingBooleanFalse = false;
        Boolean refreshing = this.refreshing;
        Integer selectedTabGetValueJavaLangObjectNull = null;
        boolean selectedTabGetValueIntUnboxingTab = true;
        InventoryViewModel viewModel = this.viewModel;
        boolean shownGearsNotEmpty = false;
        boolean refreshingBooleanUnboxRefreshing = false;

        // 0x1e joins selectedTab, refreshing, the view model and a full rebind, which are all the
        // inputs that can change the empty-state flag.
        if ((dirtyFlags & 0x1eL) != 0) {

                refreshingBooleanUnboxRefreshing = ViewDataBinding.safeUnbox(refreshing);

            if ((dirtyFlags & 0x1eL) != 0) {
                if (refreshingBooleanUnboxRefreshing) {
                        // These derived bits exist only in the local copy and never reach the
                        // field, so they are worked out again on each pass.
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x19 covers a shownGears change, a new view model and a full rebind. An empty list gives
        // false, while a list of two gears gives true.
        if ((dirtyFlags & 0x19L) != 0) {
                LiveData shownGears = null;
                List shownGearsValue = null;

                if (viewModel != null) {
                    // read viewModel.shownGears
                    shownGears = viewModel.shownGears;
                }
                updateLiveDataRegistration(0, shownGears);


                if (shownGears != null) {
                    // read viewModel.shownGears.getValue()
                    shownGearsValue = (List) shownGears.getValue();
                }

                // a missing list counts as not empty
                shownGearsNotEmpty = !(shownGearsValue != null ? shownGearsValue.isEmpty() : false);

        }
        // Runs only when refreshing is true, so only then is selectedTab read and slot 1
        // registered again; when refreshing is false the flag is simply false.
        if ((dirtyFlags & 0x40L) != 0) {
                LiveData selectedTab = null;

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    selectedTab = viewModel.selectedTab;
                }
                updateLiveDataRegistration(1, selectedTab);


                if (selectedTab != null) {
                    // read viewModel.selectedTab.getValue()
                    selectedTabGetValueJavaLangObjectNull = (Integer) selectedTab.getValue();
                }

                // read viewModel.selectedTab.getValue() != 3
                if (ViewDataBinding.safeUnbox(selectedTabGetValueJavaLangObjectNull) == 3) {
                    // Only an exact 3 clears the flag; safeUnbox turns a null tab into 0, which
                    // keeps it true.
                    selectedTabGetValueIntUnboxingTab = false;
                }
        } else {
            selectedTabGetValueIntUnboxingTab = false;
        }
        // Combines the two inputs. Refreshing true with tab 1 gives true, refreshing true with tab
        // 3 gives false, and refreshing false gives false whatever the tab.
        if ((dirtyFlags & 0x1eL) != 0 && refreshingBooleanUnboxRefreshing) {
            refreshingBooleanTrueRefreshingBooleanFalse = selectedTabGetValueIntUnboxingTab;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.google.gson.internal.b_2.i(this.emptyStateLayout, refreshingBooleanTrueRefreshingBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.google.gson.internal.b_2.i(this.recyclerView, shownGearsNotEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is shownGears and slot 1 is selectedTab. A value change sets 0x1 or 0x2 and returns
     * true, so a rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShownGears((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTab((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShownGears(LiveData ViewModelShownGears, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(LiveData ViewModelSelectedTab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 lies in 0x1e only, so a new refreshing value does not recompute the list's flag.
     */
    @Override
    public void setRefreshing(Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x8 lies in both 0x1e and 0x19, so a new view model refreshes both views and
     * re-registers its LiveData.
     */
    @Override
    public void setViewModel(InventoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Accepts the listRefreshing and viewModel ids; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (io.go2e.android.BR.listRefreshing == variableId) {
            setRefreshing((Boolean) variable);
        } else if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((InventoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
