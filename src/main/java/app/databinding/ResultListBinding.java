/*
 * Binds a filter-result layout with no variables. The constructor fetches the header, back icon,
 * title, size text and two result RecyclerViews by id and passes them to GenericBindingBase. After
 * that, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.go2e.android.R;

public class ResultListBinding extends GenericBindingBase {

  /**
   * The ids map to slots 1 to 6 of a seven-slot array. Slot 0 is the layout root, which is cast to
   * ConstraintLayout below.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.viewHeader, 1);
    VIEW_IDS.put(R.id.ivBack, 2);
    VIEW_IDS.put(R.id.tvResultTitle, 3);
    VIEW_IDS.put(R.id.tvResultSize, 4);
    VIEW_IDS.put(R.id.rvFilterResult, 5);
    VIEW_IDS.put(R.id.rvFilterBoxResult, 6);
  }

  public long dirtyFlags = -1L;

  public ResultListBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, VIEW_IDS));
  }

  private ResultListBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
    // This order follows the parameters of GenericBindingBase's six-view overload, not the slot
    // order. ivBack comes first, rvFilterBoxResult comes before rvFilterResult, and the header
    // comes last.
    super(dataBindingComponent, root, 0,
      (AppCompatImageView) objects[2],
      (RecyclerView) objects[6],
      (RecyclerView) objects[5],
      (AppCompatTextView) objects[4],
      (AppCompatTextView) objects[3],
      (ConstraintLayout) objects[1]);
    ((ConstraintLayout) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0b1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
