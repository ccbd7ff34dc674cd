/*
 * Binds a gear-picking dialog layout that includes layout_pick_gear_preview as a nested
 * GearPreviewBinding. The outer binding owns the nested one. It registers the nested binding as
 * contained, invalidates it, runs its bindings, checks its pending state and passes on its
 * lifecycle owner. The outer layout has no expressions of its own, so its flags only record change
 * requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.go2e.android.R;

public class PickGearBinding extends ListBinding {
  /**
   * Sized to the six binding slots, one of which is filled by the included layout.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1;
  
  public PickGearBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
  }
  
  private PickGearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 1 lets the nested preview binding be observed as local field 0, which
    // onFieldChange handles.
    super(bindingComponent, view, 1, (AppCompatButton)bindings[4], (AppCompatButton)bindings[5], (GearPreviewBinding)bindings[1], (ConstraintLayout)bindings[2], (RecyclerView)bindings[3]);
    // Makes this binding the container of the nested binding, so rebinding is driven from here.
    setContainedBinding(this.toolbar);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // Runs the nested binding's pending work in the same pass, after the outer flags are cleared.
    executeBindingsOn(this.toolbar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (!(this.dirtyFlags == 0L))
        return true; 
    } 
    // Pending when either the outer flags are nonzero or the nested binding still has work to do.
    return this.toolbar.hasPendingBindings() ? true : false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full rebind. The nested binding is invalidated too, so both refresh on the
      // next pass.
      this.dirtyFlags = 4L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangePickGearPreview((GearPreviewBinding)object, fieldId);
  }
  
  // Marks the included preview layout as changed.
  private boolean onChangePickGearPreview(GearPreviewBinding pickGearPreview, int fieldId) {
    // fieldId 0 is data binding's whole-object change id, which sets bit 0. Any other id is
    // ignored and reported as not handled.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes lifecycle-aware data with the same owner
    // as the outer binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  static {
    // The include sits inside the root view at index 0 and fills slot 1, which the constructor
    // casts to GearPreviewBinding.
    INCLUDES.setIncludes(0, new String[] { "layout_pick_gear_preview" }, new int[] { 1 }, new int[] { R.layout.layout_pick_gear_preview });
    VIEW_IDS.put(R.id.layoutPickGear, 2);
    VIEW_IDS.put(R.id.rvGears, 3);
    VIEW_IDS.put(R.id.btnCancel, 4);
    VIEW_IDS.put(R.id.btnConfirm, 5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
