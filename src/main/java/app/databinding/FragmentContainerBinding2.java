/*
 * Binds a layout whose only view is a FragmentContainerView and which has no variables, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import io.go2e.android.R;

public class FragmentContainerBinding2 extends ViewHolderBinding {

  public long dirtyFlags = -1L;

  public FragmentContainerBinding2(DataBindingComponent dataBindingComponent, View root) {
    // With one slot and no id map, mapBindings returns only the root at index 0. That root is cast
    // to FragmentContainerView, so the layout's root must be one.
    super(dataBindingComponent, root, 0,
      (FragmentContainerView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
    ((FragmentContainerView) boundView).setTag(null);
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
      // Keeps hasPendingBindings true until the next executeBindings clears the flag.
      dirtyFlags = 0b1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
