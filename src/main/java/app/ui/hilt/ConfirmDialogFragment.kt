/*
 * Shows a notice dialog whose text and buttons come from its arguments and whose button actions
 * come from callbacks kept in the companion object. show stores the callbacks, puts the message
 * and the confirm-only flag into the arguments, and shows the dialog under TAG. initViews then
 * reads those arguments, sets the message with an optional styled span, and wires the three
 * buttons, each of which dismisses the dialog.
 */
package app.ui.hilt

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.go2e.android.R

/**
 * The notice dialog (layout_custom_notice): a message with confirm, cancel and close buttons.
 * Arguments: MESSAGE, IS_ONLY_CONFIRM (hides cancel), IS_GRAVITY_MESSAGE_START (message aligned to
 * the start), START_SPAN_TEXT / END_SPAN_TEXT / STYLE (a text appearance over that range of the
 * message). The callbacks live in the companion, so the last dialog set up decides them.
 */
class ConfirmDialogFragment : BaseHiltFragment<ViewDataBinding>(R.layout.layout_custom_notice) {

    /**
     * Nothing is observed; the dialog is built only from its arguments in initViews.
     */
    override fun observeLiveData(savedInstanceState: Bundle?) {
    }

    override fun getWidthPercent(): Int = 85

    override fun getBackgroundResource(): Int = android.R.color.transparent

    override fun initViews() {
        val root = requireView()
        // Without arguments an empty bundle is used, so the message is empty, the span values are
        // 0 and both flags are false.
        val args = arguments ?: Bundle()
        val message = args.getString(MESSAGE).orEmpty()
        val start = args.getInt(START_SPAN_TEXT)
        val end = args.getInt(END_SPAN_TEXT)
        val style = args.getInt(STYLE)

        val tvMessage = root.findViewById<TextView>(R.id.tvMessage)!!
        // The span is drawn only when a style is set and 0 ≤ start < end ≤ message length. For
        // example, "Hello world" with start 6 and end 11 styles "world", while start 5 and end 5
        // leaves plain text. show never sets these keys, so dialogs made by show are plain.
        if (style != 0 && start in 0 until end && end <= message.length) {
            val text = SpannableString(message)
            text.setSpan(TextAppearanceSpan(requireContext(), style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvMessage.text = text
        } else {
            tvMessage.text = message
        }
        if (args.getBoolean(IS_GRAVITY_MESSAGE_START)) {
            tvMessage.gravity = Gravity.START
        }
        if (args.getBoolean(IS_ONLY_CONFIRM)) {
            root.findViewById<View>(R.id.btnCancel)!!.visibility = View.GONE
        }

        // Close only dismisses; neither callback runs.
        root.findViewById<View>(R.id.btnClose)!!.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
            dismiss()
            // The callback is read from the companion when the button is clicked, not when the
            // dialog was opened.
            cancelCallback?.invoke()
        }
        root.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener {
            dismiss()
            confirmCallback?.invoke()
        }
    }

    companion object {
        const val TAG = "ConfirmDialogFragment"
        const val MESSAGE = "MESSAGE"
        const val IS_ONLY_CONFIRM = "IS_ONLY_CONFIRM"
        const val IS_GRAVITY_MESSAGE_START = "IS_GRAVITY_MESSAGE_START"
        const val START_SPAN_TEXT = "START_SPAN_TEXT"
        const val END_SPAN_TEXT = "END_SPAN_TEXT"
        const val STYLE = "STYLE"

        @JvmField
        var confirmCallback: (() -> Unit)? = null

        @JvmField
        var cancelCallback: (() -> Unit)? = null

        /** Other names callers use for confirmCallback / cancelCallback. */
        var onConfirm: (() -> Unit)?
            get() = confirmCallback
            set(value) { confirmCallback = value }

        var onCancel: (() -> Unit)?
            get() = cancelCallback
            set(value) { cancelCallback = value }

        var confirmationCallback: (() -> Unit)?
            get() = confirmCallback
            set(value) { confirmCallback = value }

        fun show(
            fragmentManager: FragmentManager,
            message: String,
            isOnlyConfirm: Boolean = false,
            cancelCallback: (() -> Unit)? = null,
            confirmCallback: (() -> Unit)? = null
        ): ConfirmDialogFragment {
            // Both callbacks are overwritten even with null, so a show call without callbacks
            // clears any left by an earlier dialog.
            this.cancelCallback = cancelCallback
            this.confirmCallback = confirmCallback
            val dialog = ConfirmDialogFragment()
            dialog.arguments = Bundle().apply {
                putString(MESSAGE, message)
                putBoolean(IS_ONLY_CONFIRM, isOnlyConfirm)
            }
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
