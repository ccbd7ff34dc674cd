package ui.base

import android.app.Dialog
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When the toast dialog of BaseDialogFragment shows, it is dismissed 2 s later.
 */
class DialogDismissOnShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        CoroutineScope(Dispatchers.Main).launch {
            DismissDialogCoroutine(dialog).dismissAfterDelay()
        }
    }
}
