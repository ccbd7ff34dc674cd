package app.gems

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The gems list's layout manager: vertical, and able to hold scrolling while the list reloads.
 */
class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var scrollEnabled = true

    /** Stops scrolling until resumeScroll. */
    fun pauseScroll() {
        scrollEnabled = false
    }

    /** Lets the list scroll again. */
    fun resumeScroll() {
        scrollEnabled = true
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
