package web;

import com.android.runningapp.ui.webview.WebViewFragment;

/**
 * The fragment component injects WebViewFragment through this (AppComponent.FragmentCImpl).
 */
public interface WebViewFragmentInjector {
    void injectWebView(WebViewFragment webViewFragment);
}
