/*
 * Abstract binding for a header with an icon, a title and a RecyclerView, which exposes the three
 * views to callers once a subclass has mapped them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Stores the view references that the subclass passes in; no variables or observers are set up
     * here.
     */
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RecyclerView recyclerView, TextView titleText, AppCompatTextView defaultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
