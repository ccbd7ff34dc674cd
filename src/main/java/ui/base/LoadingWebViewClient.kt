/*
 * Mirrors WebView page loads onto the fragment's loading state: each page start shows the host
 * activity's loading dialog and each page finish hides it.
 */
package ui.base

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding

class LoadingWebViewClient(private val webFragment: BaseWebFragment<ViewDataBinding>): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        webFragment.setLoading(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        webFragment.setLoading(true)
    }
}
