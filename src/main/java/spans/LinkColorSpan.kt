package spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable word drawn in [color]; a tap runs the handler paired with the word.
 */
class LinkColorSpan(
    private val color: Int,
    private val link: Pair<String, (View) -> Unit>,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        link.second(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
