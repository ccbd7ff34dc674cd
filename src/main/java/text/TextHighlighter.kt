package text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Colours one part of a TextView's current text. */
object TextHighlighter {
    /**
     * Colours the first occurrence of [part] in the view's text with [color]; when [part] does not
     * occur the text is left as it is.
     */
    @JvmStatic
    fun highlight(view: TextView, part: String, color: Int) {
        val text = view.text?.toString() ?: return
        val start = text.indexOf(part)
        if (part.isEmpty() || start < 0) return
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }
}
