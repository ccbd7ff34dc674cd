/*
 * Binds the fragment_active_code layout, which has no variables or expressions. The constructor
 * looks up the root and five views, hands the five views to GenericBindingBase and registers the
 * binding on the root view. Because nothing is bound, executeBindings only clears the dirty bit
 * that invalidateAll sets, so a rebind pass does no view work. Instances are created through the
 * static inflate and bind helpers, which use DataBindingUtil's default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class ActiveCodeBinding extends GenericBindingBase {

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * layout root, so btnStart, for example, lands in objects[4].
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.btnBack, 1);
    VIEW_IDS.put(R.id.tvTitle, 2);
    VIEW_IDS.put(R.id.edtActiveCode, 3);
    VIEW_IDS.put(R.id.btnStart, 4);
    VIEW_IDS.put(R.id.tvGetActiveCode, 5);
  }

  public long dirtyFlags = -1L;

  public ActiveCodeBinding(DataBindingComponent dataBindingComponent, View root) {
    // Asks for six slots: the root at index 0 and the five ids registered in VIEW_IDS at indices 1
    // to 5.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, VIEW_IDS));
  }

  private ActiveCodeBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
    // The casts select GenericBindingBase's five-view constructor. If a view's class does not
    // match its cast, a ClassCastException is thrown here.
    super(dataBindingComponent, root, 0,
      (AppCompatImageView) objects[1],
      (AppCompatButton) objects[4],
      (AppCompatEditText) objects[3],
      (AppCompatTextView) objects[5],
      (AppCompatTextView) objects[2]);
    ((ConstraintLayout) objects[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so the data binding library can find
    // it again from the view.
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
      // This dirty bit has no variable behind it. It only makes hasPendingBindings report true
      // until the next executeBindings.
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

    /**
     * With attachToRoot false, the parent only supplies layout params and the inflated view is not
     * added to it.
     */
    public static ActiveCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActiveCodeBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_code, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActiveCodeBinding bind(View view) {
        return (ActiveCodeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_active_code);
    }
}
