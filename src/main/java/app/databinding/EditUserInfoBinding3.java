/*
 * Abstract binding for a profile edit form with name and about inputs and a save button. It
 * exposes two bindable variables, the user info response and the edit view model. Concrete
 * subclasses supply both setters; this class only stores the three views passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

public abstract class EditUserInfoBinding3 extends ViewDataBinding {
  @Bindable
  public UserInfoResponse userInfo;
  
  @Bindable
  public EditUserInfoViewModel viewModel;
  
  @NonNull
  public final AppCompatEditText aboutInput;
  
  @NonNull
  public final AppCompatButton saveButton;
  
  @NonNull
  public final AppCompatEditText nameInput;
  
  /**
   * The view arguments arrive in the order save button, name input, about input, which differs
   * from the field declaration order. Callers must pass them in this order.
   */
  public EditUserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, AppCompatEditText nameInput, AppCompatEditText aboutInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.aboutInput = aboutInput;
  }
  
  public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);
  
  public abstract void setUserInfo(@Nullable UserInfoResponse userInfo);
}
