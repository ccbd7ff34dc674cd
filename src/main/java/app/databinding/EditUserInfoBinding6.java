/*
 * Abstract data-binding holder for a profile edit screen with a save button, a number picker and a
 * title view. It also holds one bound EditUserInfoViewModel, which a concrete subclass sets
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

public abstract class EditUserInfoBinding6 extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final NumberPicker numberPicker;

  public final AppCompatTextView titleView;

  /**
   * Read by EditUserInfoBindingImpl3 on each bind pass and each click; it is null until
   * setViewModel is called.
   */
  public EditUserInfoViewModel viewModel;

  public EditUserInfoBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, NumberPicker numberPicker, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.numberPicker = numberPicker;
    this.titleView = titleView;
  }

  public abstract void setViewModel(EditUserInfoViewModel viewModel);
}
