/*
 * Base binding that keeps a title TextView and, when built through one of its two constructors, a
 * second view in label. Subclasses choose the constructor that matches their layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView titleView;

    /**
     * Holds the third view when the RecyclerView constructor is used, and stays null otherwise
     * until assigned. ToolbarBinding casts it to String, so there it must hold a String or null.
     */
    public Object label;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageButton btnBack,
                       TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       RecyclerView rvRecentSearch, TextView titleView,
                       TextView tvClearRecentSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        // this layout keeps its second text view in the shared label field
        this.label = tvClearRecentSearch;
    }
}
