/*
 * Abstract binding for an inventory list screen: a RecyclerView inside a SwipeRefreshLayout, with
 * two bindable variables, a refreshing flag and the view model. A concrete subclass implements
 * both setters; this class only stores the views given to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel;

public abstract class InventoryBinding extends ViewDataBinding {
  public InventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
  
  /**
   * A boxed Boolean, so it stays null until it is set.
   */
  @Bindable
  public Boolean refreshing;
  
  @Bindable
  public InventoryViewModel viewModel;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  
  public abstract void setRefreshing(@Nullable Boolean refreshing);
  
  public abstract void setViewModel(@Nullable InventoryViewModel viewModel);
}
