/*
 * Base binding for a list screen: a RecyclerView inside a pull-to-refresh layout, plus the
 * inventory view model variable that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;

public abstract class BaseInventoryListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * No initializer, so this is null until a view model is set.
     */
    public InventoryViewModel viewModel;

    /**
     * Stores the two views; everything else is handled by ViewDataBinding.
     */
    public BaseInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(InventoryViewModel viewModel);
}
