/*
 * Keeps the root constraint layout and the included toolbar binding of a toolbar layout. The back
 * and cart images and the title text reach the constructor but are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout rootLayout;
    /**
     * A binding of an included layout, so the toolbar's own views are reached through this object.
     */
    public final SingleTextBaseBinding toolbar;

    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ConstraintLayout layout, ImageView ivCart,
            SingleTextBaseBinding toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layout;
        this.toolbar = toolbar;
    }
}
