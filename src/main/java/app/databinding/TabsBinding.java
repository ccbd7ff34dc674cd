/*
 * Binds a tabs screen with a TabLayout, a ViewPager and a few plain views, and declares no
 * variables or expressions. The constructor maps six slots, the root at 0 and five ids from
 * VIEW_IDS, and hands them to GenericBindingBase. The flag methods only track whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.go2e.android.R;

public class TabsBinding extends GenericBindingBase {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1;
  
  public TabsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 6 is the root plus the five ids in VIEW_IDS.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
  }
  
  private TabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are passed in GenericBindingBase's parameter order, which is 2, 1, 4, 3, 5, not by
    // slot number. A wrong position gives a ClassCastException or a wrongly typed field.
    super(bindingComponent, view, 0, (ConstraintLayout)bindings[2], (TabLayout)bindings[1], (View)bindings[4], (View)bindings[3], (ViewPager)bindings[5]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flags ends the pending state.
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return !(this.dirtyFlags == 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  static {
    VIEW_IDS.put(R.id.tabLayout, 1);
    VIEW_IDS.put(R.id.tab_click_shoes, 2);
    VIEW_IDS.put(R.id.tab_shoes_sneakers, 3);
    VIEW_IDS.put(R.id.tab_shoeboxes, 4);
    VIEW_IDS.put(R.id.view_pager, 5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
