package ui.ext

import android.content.res.Resources
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Resizes the dialog window relative to the screen, as BaseDialogFragment.setDialogSize does, for
 * dialogs that do not extend it: -1 is WRAP_CONTENT, 100 is MATCH_PARENT, any other value a
 * percentage of the screen. Has no effect while the dialog or its window is null.
 */
fun DialogFragment.setDialogSize(percentWidth: Int, percentHeight: Int) {
    val metrics = Resources.getSystem().displayMetrics
    fun size(percent: Int, screen: Int) = when (percent) {
        -1 -> WindowManager.LayoutParams.WRAP_CONTENT
        100 -> WindowManager.LayoutParams.MATCH_PARENT
        else -> (screen * (percent / 100f)).toInt()
    }
    dialog?.window?.setLayout(size(percentWidth, metrics.widthPixels), size(percentHeight, metrics.heightPixels))
}
