package app.login.flow

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import io.go2e.android.R

// On backspace, clears this field and moves focus to the other one unless this is the first field.
class OtpBackspaceListener(
    private val firstField: EditText?,
    private val nextField: EditText?,
) : View.OnKeyListener {

    override fun onKey(
        view: View?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only key-down acts, so one press is handled once. With either field null, the key passes
        // through.
        if (firstField != null && nextField != null && event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                firstField.text.clear()
                if (firstField.id != R.id.edtText1) {
                    nextField.requestFocus()
                }
                // Returning true consumes the delete so the field does not also process it.
                return true
            }
        }
        return false
    }
}
