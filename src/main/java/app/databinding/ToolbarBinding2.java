/*
 * Abstract binding for a toolbar layout that stores a container, an icon and title and subtitle
 * texts as final fields. It declares no bindable variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  /**
   * The arguments are positional, so a caller must pass the views in this exact order.
   */
  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonIcon, ImageView icon, ConstraintLayout container, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  @NonNull
  public final ConstraintLayout container;
  
  @NonNull
  public final ImageView icon;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final TextView titleText;
}
