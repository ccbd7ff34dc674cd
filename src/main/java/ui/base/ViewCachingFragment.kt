/*
 * Keeps the fragment's root view across view destruction, so returning to the fragment reuses the
 * same view instead of inflating it again. The cache lives until the fragment itself is destroyed,
 * and BaseFragment rebinds the reused view each time.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class ViewCachingFragment<BD: ViewDataBinding>(@LayoutRes layoutId: Int): BaseFragment<BD>(layoutId) {

    var cachedView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (cachedView == null) {
            cachedView = super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // Reuse the cached view, detaching it from its previous parent first
            cachedView?.parent?.let { parent ->
                (parent as? ViewGroup)?.let {
                    it.removeView(cachedView)
                }
            }
        }

        return cachedView
    }

    override fun onDestroy() {
        // Cleared only here, not in onDestroyView, so the view survives trips through the back
        // stack.
        cachedView = null
        super.onDestroy()
    }
}
