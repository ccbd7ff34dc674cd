/*
 * Abstract binding of activity_main: it holds the drawer, the nav host and the inventory filter
 * view, and its static helpers inflate or bind the layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.android.runningapp.ui.custom.InventoryFilterView;

import io.go2e.android.R;

/**
 * Binding of activity_main: the drawer, the app's nav host and the inventory filter panel in the
 * drawer. No variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  public final DrawerLayout drawerLayout;
  public final FragmentContainerView navHost;
  /** The filterLayout view. */
  public final InventoryFilterView filterView;

  /**
   * Parameter order is drawerLayout, filterLayout, navHost, not the field order, so callers must
   * pass views in this order.
   */
  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
      DrawerLayout drawerLayout, InventoryFilterView filterLayout, FragmentContainerView navHost) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.filterView = filterLayout;
    this.navHost = navHost;
  }

  /**
   * inflateInternal is generic, so the result is only as right as the mapping of activity_main to
   * this class; a different binding class would fail at the assignment.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_main layout, or the lookup by layout id cannot
   * produce this binding.
   */
  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
