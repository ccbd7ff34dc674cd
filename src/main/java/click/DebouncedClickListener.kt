package click

import android.os.SystemClock
import android.view.View

/**
 * Click listener that runs [action] at most once per [interval] milliseconds; taps inside the
 * interval after a handled tap are ignored.
 */
class DebouncedClickListener(
    private val interval: Long,
    private val action: () -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        action()
    }
}
