package ui.base

import android.app.Dialog
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When the toast dialog of BaseFragment shows, it is dismissed 2 s later.
 */
class FragmentDialogDismissOnShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        CoroutineScope(Dispatchers.Main).launch {
            DismissFragmentDialogCoroutine(dialog).dismissAfterDelay()
        }
    }
}
