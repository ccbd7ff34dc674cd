package com.android.runningapp.ui.login

import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import analytics.AnalyticsHolder
import appcontext.AppContextHolder
import ui.base.BaseFragment
import ui.base.BaseViewModel
import com.android.runningapp.ui.extensions.StyleSpan
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoginBinding
import io.go2e.android.R
import javax.inject.Inject
import loginflow.LinkClickHandler
import app.login.flow.LoginAction
import app.login.flow.OtpBackspaceListener
import loginflow.OtpInputFilter
import app.login.flow.OtpTextWatcher
import spans.LinkColorSpan
import storage.AppPreferences

@AndroidEntryPoint
class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    @Inject
    lateinit var preferences: AppPreferences

    private val viewModel: LoginViewModel by viewModels()

    private val inputFilter: InputFilter = OtpInputFilter

    override fun observeEvents() {
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    override fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.state = state
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding.inputName.setText(message)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // The screen view is logged every time initViews runs, including when the view is
        // recreated.
        val firebaseAnalytics = AnalyticsHolder.getAnalytics(AppContextHolder.context)
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            LoginFragment::class.java.simpleName
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            LoginFragment::class.java.name
        )

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        // A stored non-empty token sends Idle.
        if(!viewModel.preferences.getToken().isNullOrEmpty()) {
            viewModel.sendAction(LoginAction.Idle)
        }

        val savedPhone = viewModel.preferences.getSavedPhone()
        // A saved phone is routed through message, whose observer writes it into inputName.
        if(!savedPhone.isNullOrEmpty()) {
            viewModel.sendMessage(savedPhone)
        }

        val textView = binding.tvAgreementPrivacy
        val highlightTextColor = ContextCompat.getColor(requireContext(), R.color.color_FF5722)

        val clickableSpans = arrayOf(
            Pair("User's Agreement", LinkClickHandler),
            Pair("User Privacy", LinkClickHandler)
        )

        var spannableString = SpannableString(textView.text)
        // Starting at -1 makes the first search begin at index 0.
        var startIndex = -1

        clickableSpans.forEach { word ->
            val colorSpan = LinkColorSpan(highlightTextColor, word)
            val foregroundColorSpan = StyleSpan()
            // Each search starts right after the previous match
            startIndex = textView.text.toString().indexOf(word.first, startIndex + 1)

            if (startIndex != -1) {
                spannableString.apply {
                    setSpan(
                        foregroundColorSpan,
                        startIndex,
                        startIndex + word.first.length,
                        0
                    )
                    setSpan(
                        colorSpan,
                        startIndex,
                        startIndex + word.first.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            }

        }

        // Without LinkMovementMethod, taps on the clickable spans would not reach their handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached to the text set here.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)


        // Typing moves focus to the next OTP digit, backspace to the previous one
        binding.layoutOtp.apply {
            // The text watchers form a forward chain from name to code. Focus starts on nameField.
            nameField.apply {
                requestFocus()
                addTextChangedListener(OtpTextWatcher(this, emailField))
            }

            emailField.apply {
                addTextChangedListener(OtpTextWatcher(this, phoneField))

            }

            phoneField.apply {
                addTextChangedListener(OtpTextWatcher(this, addressField))

            }

            addressField.apply {
                addTextChangedListener(OtpTextWatcher(this, noteField))

            }

            noteField.apply {
                addTextChangedListener(OtpTextWatcher(this, codeField))

            }

            codeField.apply {
                // codeField is last, so it has no next field.
                addTextChangedListener(OtpTextWatcher(this, null))

            }

            // The backspace chain runs in reverse. nameField is first and has no previous field.
            nameField.setOnKeyListener(OtpBackspaceListener(nameField, null))
            emailField.setOnKeyListener(OtpBackspaceListener(emailField, nameField))
            phoneField.setOnKeyListener(OtpBackspaceListener(phoneField, emailField))
            addressField.setOnKeyListener(OtpBackspaceListener(addressField, phoneField))
            noteField.setOnKeyListener(OtpBackspaceListener(noteField, addressField))
            codeField.setOnKeyListener(OtpBackspaceListener(codeField, noteField))

        }
    }

    // Empty OTP digits are marked with "-"
    fun getOtpCode(): String {

        // Each field adds its text, or "-" if empty, in the order name, email, phone, address,
        // note, code. For example, "4" and "7" in the first two fields with the rest empty give
        // "47----".
        return binding.layoutOtp.run {
            "${if (nameField.text.isNullOrEmpty()) "-" else nameField.text}" +
                    "${if (emailField.text.isNullOrEmpty()) "-" else emailField.text}" +
                    "${if (phoneField.text.isNullOrEmpty()) "-" else phoneField.text}" +
                    "${if (addressField.text.isNullOrEmpty()) "-" else addressField.text}" +
                    "${if (noteField.text.isNullOrEmpty()) "-" else noteField.text}" +
                    "${if (codeField.text.isNullOrEmpty()) "-" else codeField.text}"
        }

    }

    override fun setupListeners() {
        binding.divider.setOnClickListener(::onClick)
        binding.backgroundView.setOnClickListener {
            handleAction(LoginAction.Login())
        }

        binding.footerText.setOnClickListener {
            handleAction(
                LoginAction.NavigateToSignUp
            )
        }

        binding.actionLabel.setOnClickListener {
            handleAction(LoginAction.NavigateToForgotPassword)
        }

        binding.layoutOtp.tvResendOtp.n {
            // Resending uses whatever inputName holds when tapped, even if it is empty.
            val value = binding.inputName.text.toString()

            viewModel.handleGetCodeFromServer(value)
        }
    }
}
