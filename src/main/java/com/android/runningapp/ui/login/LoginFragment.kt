/*
 * Runs the login screen. In initViews it logs a screen-view analytics event, sends an Idle action
 * when a token is stored, hands a saved phone to the view model, styles two phrases in the
 * agreement text, and chains six input fields for focus movement. In observeLiveData it subscribes
 * to the view model's event, state, countdown and message streams, and each message is written
 * into inputName. The resend handler reads inputName back, and getOtpCode joins the six fields
 * into one string.
 */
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
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ui.base.BaseFragment
import ui.base.BaseViewModel
import com.android.runningapp.ui.extensions.MakeLinksStyleSpan as StyleSpan
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditPointBinding as FragmentLoginBinding
import io.go2e.android.R
import javax.inject.Inject
import loginflow.LinkClickHandler
import app.login.flow.LoginAction
import app.login.flow.OtpBackspaceListener
import loginflow.OtpInputFilter
import app.login.flow.OtpTextWatcher
import spans.LinkColorSpan
import app.navigation.AppNavigation
import app.ui.base2.FragmentClickListener
import app.ui.hilt.FragmentActionClickListener
import app.ui.hilt.FragmentClickHandler
import app.ui.hilt.FragmentNavClickListener
import app.callbacks.CallbackDispatcher as StateObserver
import app.data.CallbackDispatcher as CountDownObserver
import app.dispatch.CallbackDispatcher as ActionObserver

@AndroidEntryPoint
class LoginFragment : HiltLoginFragmentBase(R.layout.fragment_login) {

    @Inject
    lateinit var appNavigation: AppNavigation

    /**
     * Created lazily by viewModels() and scoped to this fragment. createViewModel returns this
     * same instance.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    @JvmField
    val inputFilter: InputFilter = OtpInputFilter

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.event.observe(viewLifecycleOwner, ActionObserver(this, 1))
        observeData()
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModel.countDownState.observe(viewLifecycleOwner, CountDownObserver(this, 3))
        // inputName is the same field the resend handler in setupViews reads, so any message value
        // becomes the input for the next code request.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding.inputName.setText(message)
        }
    }

    override fun createViewModel() = loginViewModel

    override fun initViews() {
        super.initViews()

        // Both names come from the class object. For example, SCREEN_NAME becomes "LoginFragment"
        // and SCREEN_CLASS becomes "com.android.runningapp.ui.login.LoginFragment".
        val firebaseAnalytics = Firebase.analytics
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


        // Only a stored token that is neither null nor empty triggers the Idle action.
        if(!viewModel.preferences.getToken().isNullOrEmpty()) {
            viewModel.sendAction(LoginAction.Idle)
        }

        val savedPhone = viewModel.preferences.getSavedPhone()
        if(!savedPhone.isNullOrEmpty()) {
            viewModel.sendMessage(savedPhone)
        }

        val textView = binding.tvAgreementPrivacy
        val highlightTextColor = ContextCompat.getColor(requireContext(), R.color.color_FF5722)

        // Both phrases share the same click handler. Each Pair is passed whole to LinkColorSpan.
        val clickableSpans = arrayOf(
            Pair("User's Agreement", LinkClickHandler),
            Pair("User Privacy", LinkClickHandler)
        )

        var spannableString = SpannableString(textView.text)
        // Starting at -1 makes the first search begin at index 0. Phrases are matched in array
        // order, so "User Privacy" is styled only if it appears after the start of "User's
        // Agreement". If a phrase is missing, startIndex returns to -1 and the next search
        // restarts from 0. For example, in "By continuing you accept User's Agreement and User
        // Privacy" the first match is at 25, and the second search begins at 26.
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

        // LinkMovementMethod lets the TextView dispatch taps to clickable spans in its text.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached when the text is set.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)


        // Typing moves focus to the next OTP digit, backspace to the previous one
        binding.layoutOtp.apply {
            nameField.apply {
                // Focus starts in the first field of the chain, which runs name, email, phone,
                // address, note, code.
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
                // codeField is last in the chain, so it has no next field. Likewise, nameField
                // gets no previous field for backspace below.
                addTextChangedListener(OtpTextWatcher(this, null))

            }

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

        return binding.layoutOtp.run {
            "${if (nameField.text.isNullOrEmpty()) "-" else nameField.text}" +
                    "${if (emailField.text.isNullOrEmpty()) "-" else emailField.text}" +
                    "${if (phoneField.text.isNullOrEmpty()) "-" else phoneField.text}" +
                    "${if (addressField.text.isNullOrEmpty()) "-" else addressField.text}" +
                    "${if (noteField.text.isNullOrEmpty()) "-" else noteField.text}" +
                    "${if (codeField.text.isNullOrEmpty()) "-" else codeField.text}"
        }

    }

    override fun setupViews() {
        binding.divider.setOnClickListener(FragmentClickListener(this, 1))
        binding.backgroundView.setOnClickListener(FragmentActionClickListener(this, 2))

        binding.footerText.setOnClickListener(FragmentClickHandler(this, 2))

        binding.actionLabel.setOnClickListener(FragmentNavClickListener(this, 2))

        binding.layoutOtp.tvResendOtp.n {
            // An empty inputName is passed as an empty string without any check here.
            val value = binding.inputName.text.toString()

            viewModel.handleGetCodeFromServer(value)
        }
    }
}
