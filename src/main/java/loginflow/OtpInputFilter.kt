package loginflow

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the login screen's e-mail and password fields: typed or pasted whitespace is
 * dropped, everything else is kept.
 */
object OtpInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            if (!Character.isWhitespace(source[i])) kept.append(source[i])
        }
        // null keeps the source as it is.
        return if (kept.length == end - start) null else kept
    }
}
