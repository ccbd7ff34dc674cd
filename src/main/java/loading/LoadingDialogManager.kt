/*
 * Keeps one loading dialog per context, handed out by getInstance from a weak map keyed by that
 * context. showLoading builds the dialog on its first call and then only reshows it, and
 * dismissLoading hides it. onDestroy drops both the dialog and the map entry, so the next
 * getInstance for the same context makes a new manager.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar
import java.util.WeakHashMap

/**
 * One loading dialog per activity: a non-cancelable spinner over the screen.
 */
class LoadingDialogManager private constructor(private val context: Context) {

    private var dialog: Dialog? = null

    fun showLoading() {
        // A finishing or destroyed activity cannot show a window, so the call returns before any
        // dialog is built.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val current = dialog ?: Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(ProgressBar(context))
            setCancelable(false)
        }.also { dialog = it }
        if (!current.isShowing) current.show()
    }

    fun dismissLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Dismisses the dialog and forgets this activity's manager.
     */
    fun onDestroy() {
        dismissLoading()
        dialog = null
        instances.remove(context)
    }

    companion object {
        private val instances = WeakHashMap<Context, LoadingDialogManager>()

        @JvmStatic
        fun getInstance(context: Context): LoadingDialogManager =
            instances.getOrPut(context) { LoadingDialogManager(context) }
    }
}
