/*
 * Binding for layout_top_breeding. Of the views passed in, it keeps only the root constraint
 * layout and the title text; the four images and the other texts reach the constructor but are
 * dropped. The static inflate and bind helpers use the default data binding component, so callers
 * need no component of their own.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageOne, ImageView imageTwo, ImageView imageThree,
            ImageView imageFour, ConstraintLayout rootLayout, TextView textOne,
            TextView titleText, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /** The title under its layout id. */
    public TextView getTvTitle() {
        return titleText;
    }

    /**
     * With attachToRoot false, the new view takes layout params from root but is not added to it,
     * so the caller must add it.
     */
    public static BaseLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_breeding, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, no parent layout params are applied to the inflated root.
     */
    public static BaseLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_breeding, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from layout_top_breeding; the result is cast to this type.
     */
    public static BaseLayoutBinding bind(View view) {
        return (BaseLayoutBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_top_breeding);
    }
}
