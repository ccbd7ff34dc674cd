/*
 * Binds a time list layout with two texts and a RecyclerView, and declares no variables or
 * expressions. Four slots are mapped, the root at 0 and three from VIEW_IDS, and passed to
 * GenericBindingBase in its parameter order, 3, 2, 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.go2e.android.R;

public class TimeListBinding extends GenericBindingBase {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1;
  
  public TimeListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 4 must stay one more than the highest slot in VIEW_IDS, which is 3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }
  
  private TimeListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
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
      // The constructor calls this, so a new instance starts with a rebind pending until
      // executeBindings clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so every change is reported as not handled.
    return false;
  }
  
  static {
    VIEW_IDS.put(R.id.tvTime, 1);
    VIEW_IDS.put(R.id.tvHintTime, 2);
    VIEW_IDS.put(R.id.rvTime, 3);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is refused.
        return false;
    }
}
