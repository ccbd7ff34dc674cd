/*
 * Abstract data-binding holder for the fragment_running_map layout that exposes only its back
 * button. Its static factories either inflate that layout or bind a view that already exists, both
 * through the default binding component.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

    /**
     * attachToRoot decides whether the new layout is added to root or root only supplies layout
     * parameters.
     */
    public static ImageButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_running_map, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static ImageButtonBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_running_map, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageButtonBinding bind(View view) {
        return (ImageButtonBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_running_map);
    }
}
