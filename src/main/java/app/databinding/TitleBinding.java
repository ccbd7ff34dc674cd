/*
 * Binds a one-title layout without variables. The constructor finds tvTitle by id, passes it to
 * ViewHolderBinding and registers the binding on the root. Each rebind then only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class TitleBinding extends ViewHolderBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
  }

  public long dirtyFlags = -1L;

  public TitleBinding(DataBindingComponent dataBindingComponent, View root) {
    // Asks for two slots: the root at index 0, cast to LinearLayoutCompat below, and tvTitle at
    // index 1.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, VIEW_IDS));
  }

  private TitleBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
    super(dataBindingComponent, root, 0,
      (AppCompatTextView) objects[1]);
    ((LinearLayoutCompat) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass. hasPendingBindings stays true until executeBindings clears the
    // bit.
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
