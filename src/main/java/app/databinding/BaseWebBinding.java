package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's WebView and has no bound variables.
 */
public abstract class BaseWebBinding extends ViewDataBinding {
    public final WebView webView;

    public BaseWebBinding(Object component, View view, int i, WebView webView) {
        super(component, view, i);
        this.webView = webView;
    }
}
