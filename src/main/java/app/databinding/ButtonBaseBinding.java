/*
 * Abstract base for bindings over fragment_breed_result. It holds five views handed in by the
 * subclass constructor and offers static inflate and bind entry points that use the default
 * DataBindingComponent. getTopBreeding and getIvShoeBox return the same objects as includedBinding
 * and ivIcon.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;
    public final AppCompatImageView ivIcon;
    public final BaseLayoutBinding includedBinding;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatButton btnAction, AppCompatImageView ivIcon, BaseLayoutBinding includedBinding,
        AppCompatTextView tvTitle, AppCompatTextView tvSubtitle
    ) {
        // localFieldCount goes straight to ViewDataBinding and must equal the number of local
        // fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.ivIcon = ivIcon;
        this.includedBinding = includedBinding;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    /** The included layout_top_breeding under its layout id. */
    public BaseLayoutBinding getTopBreeding() {
        return includedBinding;
    }

    /** The box image under its layout id. */
    public AppCompatImageView getIvShoeBox() {
        return ivIcon;
    }

    public static ButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view takes root's layout params but is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_breed_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBaseBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_breed_result, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBaseBinding bind(View view) {
        return (ButtonBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_breed_result);
    }
}
