/*
 * Holds the edit-profile form as nullable fields whose setters recompute submitEnabled for
 * whichever form formState names, and launches profile update work in viewModelScope. A screen
 * calls setFormState first and then writes fields. A field written before the form is set leaves
 * submitEnabled alone until a later setter runs. Update actions pass this whole view model to job
 * classes, which read its fields and LiveData. The avatar list loads once at construction.
 */
package com.android.runningapp.ui.tabProfile.edit

import androidx.lifecycle.MutableLiveData
import app.login.flow.CountDownState
import app.profile.edit.ProfileAction
import app.profile.edit.UpdateState
import profile.ProfileRepository
import androidx.lifecycle.viewModelScope
import app.profile.edit.LoadAvatarListJob
import app.profile.edit.ResendOtpCountdownJob
import app.profile.edit.updateUserInfo
import app.profile.edit.UpdateAvatarJob
import app.profile.edit.UpdateEmailJob
import app.profile.edit.UpdateGenderWidthHeightJob
import app.profile.edit.updatePassword
import ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EditUserInfoViewModel(val repository: ProfileRepository): BaseViewModel() {

    //表单的基本属性
    val tags = MutableLiveData<List<String>>()
    @JvmField
    var firstName: String? = null
    @JvmField
    var lastName: String? = null
    var nickname: String? = null
    var birthYear: Int? = null
    var birthMonth: Int? = null
    var birthDay: Int? = null
    var email: String? = null
        set(value) {
            field = value
            if (formState.value is ProfileAction.EmailAction) {
                val isEmailValid = !value.isNullOrEmpty()
                val isCodeValid = !emailCode.isNullOrEmpty()
                val isPasswordValid = !confirmPassword.isNullOrEmpty()

                submitEnabled.value = isEmailValid && isCodeValid && isPasswordValid
            }
        }

    /**
     * Only the name form reacts, and there this code is the sole requirement for submit.
     */
    var verificationCode: String? = null
        set(value) {
            field = value
            if (formState.value is ProfileAction.NameAction) {
                submitEnabled.value = !value.isNullOrEmpty()
            }
        }
    /**
     * In the password form, submit needs phone, newPassword and confirmPassword to be non-empty;
     * only emptiness is checked.
     */
    var newPassword: String? = null

        set(value) {
            field = value
            if(formState.value is ProfileAction.PasswordAction){
                val isPhoneValid = !phone.isNullOrEmpty()
                val isPasswordValid = !value.isNullOrEmpty() // Ensure new password is not empty
                val isConfirmPasswordValid = !confirmPassword.isNullOrEmpty() // Ensure confirmation is not empty
                submitEnabled.value = isPhoneValid && isPasswordValid && isConfirmPasswordValid
            }
        }
    /**
     * This field serves two forms. In the password form it is the confirmation, and in the email
     * form it is the password itself (see setPassword), so each branch applies that form's rule.
     */
    var confirmPassword: String? = null
        set(value) {
            field = value
            if(formState.value is ProfileAction.PasswordAction){
                val isPhoneValid = !phone.isNullOrEmpty()
                val isPasswordValid = !newPassword.isNullOrEmpty() // Ensure new password is not empty
                val isConfirmPasswordValid = !value.isNullOrEmpty() // Ensure confirmation is not empty
                submitEnabled.value = isPhoneValid && isPasswordValid && isConfirmPasswordValid
            }else if ((formState.value is ProfileAction.EmailAction)) {
                val isEmailValid = !email.isNullOrEmpty()
                val isCodeValid = !emailCode.isNullOrEmpty()
                val isPasswordValid = !value.isNullOrEmpty()

                submitEnabled.value =  isEmailValid && isCodeValid && isPasswordValid
            }
        }

    /**
     * Besides gating the password form, this value is the number sendVerificationCode sends.
     */
    var phone: String? = null
        set(value) {
            field = value
            if(formState.value is ProfileAction.PasswordAction){
                val isPhoneValid = !value.isNullOrEmpty()
                val isPasswordValid = !newPassword.isNullOrEmpty() // Ensure new password is not empty
                val isConfirmPasswordValid = !confirmPassword.isNullOrEmpty() // Ensure confirmation is not empty
                submitEnabled.value = isPhoneValid && isPasswordValid && isConfirmPasswordValid
            }
        }
    /**
     * Same rule as the email setter, evaluated with the new code.
     */
    var emailCode: String? = null
        set(value) {
            field = value

            if (formState.value is ProfileAction.EmailAction) {
                val isCodeValid = !value.isNullOrEmpty()
                val isEmailValid = !email.isNullOrEmpty()
                val isPasswordValid = !confirmPassword.isNullOrEmpty()

                submitEnabled.value =  isEmailValid && isCodeValid && isPasswordValid
            }
        }


    //UI相关参数
    @JvmField
    val agreementChecked = MutableLiveData<Boolean>()
    @JvmField
    val submitEnabled = MutableLiveData(false) // Controls the submit button state

    @JvmField
    var formState = MutableLiveData<ProfileAction>()
    var uploadResult = MutableLiveData<UpdateState>()
    @JvmField
    val uiState = MutableLiveData<CountDownState>(CountDownState.CountDownIdle)
    /** The email form's submit state: the same LiveData as submitEnabled. */
    @JvmField
    val isFormValid: MutableLiveData<Boolean> = submitEnabled
    /** The loading flag of the update flows: the base class's showLoading. */
    val isLoading: MutableLiveData<Boolean> get() = showLoading

    /**
     * Runs once per instance; being in viewModelScope, the load is cancelled when the view model
     * is cleared.
     */
    init {
        viewModelScope.launch {
            LoadAvatarListJob(this@EditUserInfoViewModel).run()
        }
    }

    /**
     * Replaces formState and uploadResult with new LiveData objects, so observers of the old
     * instances see no later values. The new formState has no value, so the setters below skip
     * submitEnabled. That is why it is set false explicitly first.
     */
    fun reset(){
        formState = MutableLiveData<ProfileAction>()
        uploadResult = MutableLiveData<UpdateState>()
        uiState.value = CountDownState.CountDownIdle

        submitEnabled.value = false
        agreementChecked.value  = false

        confirmPassword = null
        emailCode = null
        phone = null
        email = null
        newPassword = null
        verificationCode = null
        nickname = null
        birthYear = null
        birthMonth = null
        birthDay = null
    }

    /**
     * A null phone ends the coroutine without a request. An empty string is still sent.
     */
    fun sendVerificationCode(): Job = viewModelScope.launch {

        val phoneToSend = phone ?: return@launch

        repository.requestVerificationCode(phoneToSend)
            .flowOn(Dispatchers.IO)
            .onStart {
                // onStart and onCompletion bracket the request, so the loading flag clears on
                // success and on failure alike.
                showLoading.value = true
            }
            .onCompletion {
                showLoading.value = false
            }
            .catch { e ->
                handleError(e)
            }
            .collect { result ->
                when {
                    // A result that is not a success is dropped here without any message.
                    result.isSuccess -> {
                        // The countdown runs in its own coroutine, so this collector does not wait
                        // for it to finish.
                        viewModelScope.launch {
                            ResendOtpCountdownJob(this@EditUserInfoViewModel).run()
                        }
                    }
                }
            }
    }

    fun saveUserInfo(profileMap: Map<String, Any?>): Job = viewModelScope.launch {
        // Every value is turned into a string, so {"age": 30} is sent as {"age": "30"}, and a null
        // value becomes "null".
        updateUserInfo(profileMap.mapValues { it.value.toString() })
    }

    fun setFormState(action: ProfileAction){
        formState.value = action
    }

    fun toggleAgreement(){
        // A null value counts as unchecked, so the first toggle yields true.
        agreementChecked.value = agreementChecked.value != true
    }

    /** The email form's password field: in that form confirmPassword holds the password. */
    fun setPassword(value: String) {
        // Going through the property setter recomputes submitEnabled for the email form.
        confirmPassword = value
    }

    /** The password fields' show/hide toggle: agreementChecked holds the visibility. */
    fun togglePasswordVisibility() = toggleAgreement()

    /** The password form's send-code button. */
    fun OnSendVerificationCode(): Job = sendVerificationCode()

    /** The email form's save button. */
    fun updateEmail(): Job = viewModelScope.launch { UpdateEmailJob(this@EditUserInfoViewModel).run() }

    /** The password form's submit button. */
    fun submitPassword(): Job = viewModelScope.launch { updatePassword() }

    /** The gender/weight/height picker's save button. */
    fun update(): Job = viewModelScope.launch { UpdateGenderWidthHeightJob(this@EditUserInfoViewModel).run() }

    /** The avatar dialog's save button. */
    fun updateAvatar(): Job = viewModelScope.launch { UpdateAvatarJob(this@EditUserInfoViewModel).run() }
}
