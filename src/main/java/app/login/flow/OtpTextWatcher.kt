/*
 * Moves focus to the next OTP field once the watched field holds exactly one character. Pasting
 * two or more characters, or clearing the field, leaves focus where it is.
 */
package app.login.flow

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.go2e.android.R

class OtpTextWatcher(
    private val currentField: EditText?,
    private val nextField: EditText?,
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // If either field is missing, the watcher does nothing.
        if (currentField != null && nextField != null) {
            val value = s.toString()
            // Only fields with the five listed ids advance, and a watcher on any other field does
            // nothing.
            when (currentField.id) {
                R.id.edtText1 -> if (value.length == 1) nextField.requestFocus()
                R.id.edtText2 -> if (value.length == 1) nextField.requestFocus()
                R.id.edtText3 -> if (value.length == 1) nextField.requestFocus()
                R.id.edtText4 -> if (value.length == 1) nextField.requestFocus()
                R.id.edtText5 -> if (value.length == 1) nextField.requestFocus()
            }
        }
    }
}
