package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of five image buttons. The count setter is abstract, so subclasses decide where
 * the value goes.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    public Integer level;

    public final AppCompatImageButton firstButton;
    public final AppCompatImageButton secondButton;
    public final AppCompatImageButton thirdButton;
    public final AppCompatImageButton fourthButton;
    public final AppCompatImageButton fifthButton;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageButton thirdButton, AppCompatImageButton fourthButton, AppCompatImageButton fifthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    public abstract void setCount(Integer Count);
}
