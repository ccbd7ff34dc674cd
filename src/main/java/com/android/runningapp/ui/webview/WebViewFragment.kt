/*
 * Loads the page whose URL arrives in the arguments under "url_web_view" into a WebView with
 * JavaScript, DOM storage, wide viewport and zoom enabled.
 */
package com.android.runningapp.ui.webview

import android.os.Bundle
import ui.base.LoadingWebViewClient
import app.databinding.FragmentWebViewBinding
import io.go2e.android.R
import web.BaseWebFragment

class WebViewFragment : BaseWebFragment(R.layout.fragment_web_view) {
    private var url: String? = null
    override fun setupWebView(savedInstanceState: Bundle?) {
        // Without a URL from the arguments, the WebView is left unconfigured and empty.
        url ?: return
        with((binding as FragmentWebViewBinding).webView) {
            webViewClient = LoadingWebViewClient(this@WebViewFragment)
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled =
                true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.databaseEnabled = true
            settings.setSupportZoom(true)
            // Inside with(webView), a bare url is WebView.getUrl(): the fragment's URL is named.
            loadUrl(this@WebViewFragment.url!!)
        }
    }

    /**
     * The URL is captured here when the arguments are set. A bundle lacking the key keeps the
     * previous value, while a key mapped to null clears it.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            if (args.containsKey("url_web_view")) {
                url = args.getString("url_web_view")
            }
        }
    }

}
