/*
 * Closes the given dialog two seconds after being called, unless cancelled first.
 */
package ui.base

import android.app.Dialog
import kotlinx.coroutines.delay

class DismissDialogCoroutine(private val dialog: Dialog) {
    suspend fun dismissAfterDelay() {
        delay(2000L) // 2s
        dialog.dismiss()
    }
}
