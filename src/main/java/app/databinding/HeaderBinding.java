/*
 * Declares the header layout's views and gives three ways to obtain the binding for
 * R.layout.fragment_how_to_play, all through the default binding component. The constructor
 * renames what it stores: btnBack becomes backButton, title becomes titleText, typeName becomes
 * subtitleText and level becomes valueText.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         AppCompatImageButton btnBack,
                                         TextView title,
                                         LinearLayout cardHeader,
                                         TextView typeName,
                                         TextView level
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = btnBack;
        this.titleText = title;
        this.subtitleText = typeName;
        this.valueText = level;
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true, returning the
     * binding created for it.
     */
    public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_to_play, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_to_play, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBinding bind(View view) {
        // Binds an already inflated view; the cast requires that the view came from
        // fragment_how_to_play.
        return (HeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_how_to_play);
    }
}
