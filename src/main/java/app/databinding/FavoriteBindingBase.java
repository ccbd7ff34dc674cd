/*
 * Holds the five views a gear binding writes to, plus one GearResponse variable, for
 * FavoriteBinding to fill in. The constructor stores each view it receives and also exposes the
 * favourite button a second time as select.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;

public abstract class FavoriteBindingBase extends ViewDataBinding {

  public final AppCompatImageButton favoriteButton;
  public final AppCompatImageView icon;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView countView;

  // variables

  public GearResponse session;
  /** The favourite button (btnFavorite) under the name the detail screen uses. */
  public final AppCompatImageButton select;

  public FavoriteBindingBase(Object bindingComponent, View root, int localFieldCount,
                             AppCompatImageButton favoriteButton,
                             AppCompatImageView icon, AppCompatTextView titleView,
                             AppCompatTextView subtitleView, AppCompatTextView countView) {
    super(bindingComponent, root, localFieldCount);
    this.favoriteButton = favoriteButton;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    // select and favoriteButton refer to the same view object, so state set through either name
    // shows on both.
    this.select = favoriteButton;
  }

  /**
   * Implementations store the gear in session. FavoriteBinding also marks itself dirty and
   * schedules a rebind, and it accepts null.
   */
  public abstract void setSession(GearResponse session);

}
