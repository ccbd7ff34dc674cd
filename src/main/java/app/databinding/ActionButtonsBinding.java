/*
 * Abstract data-binding holder for the layout_custom_notice layout. It keeps the primary,
 * secondary and close buttons and the title text as final fields. Its static factories either
 * inflate that layout or bind a view that already exists, both through the default binding
 * component, and return this type.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatImageButton closeButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView titleText;

  /**
   * The base constructor receives the binding component, the root view and the count of observed
   * local fields. Of the views passed in, only the two buttons, the close button and the title
   * text are stored.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatImageButton closeButton, AppCompatButton secondaryButton,
      View divider, AppCompatTextView titleText, AppCompatTextView dummyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_notice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_notice, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout_custom_notice by looking up the binding for that
     * layout id and casting the result.
     */
    public static ActionButtonsBinding bind(View view) {
        return (ActionButtonsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_notice);
    }
}
