/*
 * Abstract data-binding holder for the add-point layout. It exposes the cancel and confirm
 * buttons, the close icon, four nested AddPointBinding rows and the points text. It also carries
 * two bound variables, a GearResponse and an AddPointViewModel, which a concrete subclass must set
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;

import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel;

public abstract class AddPointBinding3 extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final ImageView closeIcon;

  public final AddPointBinding pointOne;

  public final AddPointBinding pointTwo;

  public final AddPointBinding pointThree;

  public final AddPointBinding pointFour;

  public final TextView pointsText;

  /**
   * Bound variable holding the shoe data; setShoeModel is the declared way to change it so that
   * the binding can react.
   */
  public GearResponse shoeModel;

  public AddPointViewModel viewModel;

  /**
   * Of the many views passed in, only eight are stored: the view passed as ivCloseIcon becomes
   * closeIcon, and the four AddPointBinding arguments are kept as the nested bindings pointOne to
   * pointFour.
   */
  public AddPointBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton, ImageView ivCloseIcon,
      ImageView ivModelImage, ImageView ivOnePointPlus, ImageView ivOnePointSub, ImageView ivTwoPointPlus,
      AddPointBinding pointOne, AddPointBinding pointTwo, AddPointBinding pointThree,
      AddPointBinding pointFour, TextView tvModelBrand, TextView tvModelName, TextView tvTotalPoints,
      TextView tvTwoPointPlus, TextView tvTwoPointSub, TextView tvPlusOnePoint, TextView tvSubOnePoint,
      TextView pointsText, View viewTwoPointSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeIcon = ivCloseIcon;
    this.pointOne = pointOne;
    this.pointTwo = pointTwo;
    this.pointThree = pointThree;
    this.pointFour = pointFour;
    this.pointsText = pointsText;
  }

  public abstract void setShoeModel(GearResponse shoeModel);

  public abstract void setAddPointViewModel(AddPointViewModel viewModel);
}
