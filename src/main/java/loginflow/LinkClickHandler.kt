package loginflow

import android.view.View

/**
 * Tap on a highlighted word of the login screen's agreement line. The screen hands this one
 * capture-free handler to both words ("User's Agreement" and "User Privacy"), so a tap does
 * nothing that depends on the word; it only makes the words tappable.
 */
object LinkClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
