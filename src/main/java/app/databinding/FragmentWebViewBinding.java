/*
 * Binds a layout that holds one web view and has no variables. mapBindings fills a two-slot array,
 * the root in slot 0 and the web view in slot 1, and the constructor passes the web view to the
 * base. Because no values are bound, a single dirty bit is enough, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

/** Binding of fragment_web_view: a web view and no variables. */
public class FragmentWebViewBinding extends BaseWebBinding {

  /**
   * Id-to-slot table for mapBindings. Slot 1 is the web view, and the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.webView, 1);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means no observable field is watched, so onFieldChange has nothing to
    // react to.
    super(bindingComponent, root, 0, (WebView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets data binding find this instance again for the same
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
