/*
 * Abstract binding for the web view fragment layout with a single WebView field. The static
 * inflate and bind helpers resolve fragment_web_view through ViewDataBinding and the default
 * component.
 */
package app.databinding;

import io.go2e.android.R;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final WebView webView;

    public BaseWebBinding(Object component, View view, int i, WebView webView) {
        super(component, view, i);
        this.webView = webView;
    }

    public static BaseWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseWebBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseWebBinding bind(View view) {
        // The cast assumes the binding registered for fragment_web_view is a subclass of this
        // class.
        return (BaseWebBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
    }
}
