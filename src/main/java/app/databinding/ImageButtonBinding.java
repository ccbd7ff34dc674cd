package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the back button. There are no variables, so there are no setters.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}
