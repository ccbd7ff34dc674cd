/*
 * Closes the given dialog after a two-second suspension, unless the coroutine is cancelled.
 */
package ui.base

import android.app.Dialog
import kotlinx.coroutines.delay

class DismissFragmentDialogCoroutine(private val dialog: Dialog) {
    suspend fun dismissAfterDelay() {
        delay(2000L) // 2s
        dialog.dismiss()
    }
}
