/*
 * Declares an abstract binding that keeps one content view and adds no variables or binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBinding extends ViewDataBinding {
    public final Object content;
    /** The same view as content, typed as a View. */
    public final View boundView;
    public ViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.boundView = content;
    }

}
