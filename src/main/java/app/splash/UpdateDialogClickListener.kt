package app.splash

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment

/**
 * OK button of the splash screen's update dialog (MultiCallback kind 0): closes the dialog and
 * opens the store link of the newer version.
 */
class UpdateDialogClickListener(
    private val dialog: AlertDialog,
    private val fragment: Fragment,
    private val link: String,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
