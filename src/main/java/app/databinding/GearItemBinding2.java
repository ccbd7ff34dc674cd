/*
 * Abstract binding for a gear item layout that holds three images, two texts and two nested
 * bindings, ProgressDialogBinding and BaseLevelUpBinding, for included layouts. It exposes two
 * bindable variables, a LevelUpState item and a GearResponse gear, whose setters a concrete
 * subclass implements. The constructor only stores the views and nested bindings it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.ui.levelup.LevelUpState;

public abstract class GearItemBinding2 extends ViewDataBinding {
  /**
   * The final fields are assigned from the arguments right after the super call, so they are set
   * before any subclass constructor code reads them. The arguments must follow this parameter
   * order, which differs from the field declaration order.
   */
  public GearItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, View background, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, AppCompatImageView tertiaryImage, ProgressDialogBinding recordCard, BaseLevelUpBinding titleBar, AppCompatTextView nameText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.recordCard = recordCard;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.valueText = valueText;
  }
  
  @Bindable
  public LevelUpState item;
  
  @Bindable
  public GearResponse gear;
  
  @NonNull
  public final AppCompatImageView primaryImage;
  
  @NonNull
  public final AppCompatTextView nameText;
  
  @NonNull
  public final ProgressDialogBinding recordCard;
  
  @NonNull
  public final AppCompatImageView secondaryImage;
  
  @NonNull
  public final BaseLevelUpBinding titleBar;
  
  @NonNull
  public final AppCompatImageView tertiaryImage;
  
  @NonNull
  public final AppCompatTextView valueText;
  
  public abstract void setItem(@Nullable LevelUpState item);
  
  public abstract void setGear(@Nullable GearResponse gear);
}
