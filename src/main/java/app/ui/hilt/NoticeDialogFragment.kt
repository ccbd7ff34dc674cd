/*
 * Shows a message dialog with one button. newInstance stores the message and the cancelable choice
 * in the arguments, onCreate applies that choice, and initViews shows the message with cancel
 * hidden.
 */
package app.ui.hilt

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import io.go2e.android.R
import ui.base.BaseDialogFragment

/**
 * A message with one confirm button (layout_custom_notice without cancel). canDismissed lets back
 * or a tap outside close it too.
 */
class NoticeDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.layout_custom_notice) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the dialog stays cancelable; newInstance always stores the flag.
        setCancelable(arguments?.getBoolean(CAN_DISMISSED) ?: true)
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
    }

    override fun getWidthPercent(): Int = 85

    override fun getBackgroundResource(): Int = android.R.color.transparent

    override fun initViews() {
        val root = requireView()
        root.findViewById<TextView>(R.id.tvMessage)!!.text = arguments?.getString(MESSAGE).orEmpty()
        // Cancel is hidden whatever the arguments hold.
        root.findViewById<View>(R.id.btnCancel)!!.visibility = View.GONE
        root.findViewById<View>(R.id.btnClose)!!.setOnClickListener { dismiss() }
        // Confirm and close both only dismiss; nothing is reported back to the caller.
        root.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { dismiss() }
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
        private const val CAN_DISMISSED = "CAN_DISMISSED"

        fun newInstance(message: String, canDismissed: Boolean): NoticeDialogFragment =
            NoticeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, message)
                    putBoolean(CAN_DISMISSED, canDismissed)
                }
            }
    }
}
