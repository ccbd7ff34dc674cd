package com.android.runningapp.ui.login

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.BaseFilterEditBinding
import app.databinding.EditPointBinding
import data.prefs.PreferenceStore

// The names LoginFragment reads the fragment_login and layout_otp bindings by.
val EditPointBinding.tvAgreementPrivacy: AppCompatTextView get() = label
val EditPointBinding.layoutOtp: BaseFilterEditBinding get() = helperPanel

// The six code boxes edtText1..edtText6, in order.
val BaseFilterEditBinding.nameField: AppCompatEditText get() = fieldOne
val BaseFilterEditBinding.emailField: AppCompatEditText get() = fieldTwo
val BaseFilterEditBinding.phoneField: AppCompatEditText get() = fieldThree
val BaseFilterEditBinding.addressField: AppCompatEditText get() = fieldFour
val BaseFilterEditBinding.noteField: AppCompatEditText get() = fieldFive
val BaseFilterEditBinding.codeField: AppCompatEditText get() = fieldSix
val BaseFilterEditBinding.tvResendOtp: TextView get() = errorText

// The stored access token and the last e-mail, under the names LoginFragment calls them by.
fun PreferenceStore.getToken(): String? = getUserInfo()
fun PreferenceStore.getSavedPhone(): String = getUserEmail()
