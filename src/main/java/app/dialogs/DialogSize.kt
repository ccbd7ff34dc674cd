package app.dialogs

import android.content.res.Resources
import androidx.fragment.app.DialogFragment

/**
 * Sizes the dialog's window to the given percentages of the screen's width and height.
 */
fun DialogFragment.setSizePercent(percentWidth: Int, percentHeight: Int) {
    val metrics = Resources.getSystem().displayMetrics
    dialog?.window?.setLayout(
        metrics.widthPixels * percentWidth / 100,
        metrics.heightPixels * percentHeight / 100
    )
}
