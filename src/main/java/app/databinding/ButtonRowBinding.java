/*
 * Binds the running-control layout, which has five image buttons and one count variable. The
 * static factories inflate or attach that layout through the data binding runtime and return the
 * concrete binding the runtime creates for it.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    /**
     * Public variable behind setCount, whose body the concrete subclass supplies.
     */
    public Integer count;

    public final AppCompatImageButton btnOn1;
    public final AppCompatImageButton btnOn2;
    public final AppCompatImageButton btnPause;
    public final AppCompatImageButton btnPrevious;
    public final AppCompatImageButton btnStop;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnOn1, AppCompatImageButton btnOn2, AppCompatImageButton btnPause, AppCompatImageButton btnPrevious, AppCompatImageButton btnStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOn1 = btnOn1;
        this.btnOn2 = btnOn2;
        this.btnPause = btnPause;
        this.btnPrevious = btnPrevious;
        this.btnStop = btnStop;
    }

    public abstract void setCount(Integer Count);

    /**
     * Inflates layout_running_control with the default binding component. With attachToRoot false,
     * the root only supplies layout params and the caller must add the view itself.
     */
    public static ButtonRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_running_control, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the same layout with no parent, so the returned root is detached and has no parent
     * layout params.
     */
    public static ButtonRowBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_running_control, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout_running_control; the cast expects a binding for
     * that layout.
     */
    public static ButtonRowBinding bind(View view) {
        return (ButtonRowBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_running_control);
    }
}
