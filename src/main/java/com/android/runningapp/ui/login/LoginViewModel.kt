/*
 * Runs an email login with a one-time code. getCode checks the address, asks the repository to
 * send a code and, on success, sets the screen state and starts a countdown. handleLoginOTPAction
 * trades the email and code for tokens, saves them in the preference store and then runs the
 * follow-up request. State, events, messages and countdown are exposed as read-only LiveData over
 * private mutable fields, and the members at the end only forward to these methods.
 */
package com.android.runningapp.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import livedata.EventLiveData
import io.go2e.android.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.login.flow.CountDownStarter
import app.login.flow.CountDownState
import app.login.flow.FinishLatestHistoryRequest
import app.login.flow.LoginAction
import app.login.flow.LoginRepository
import app.login.flow.LoginUiState
import data.prefs.PreferenceStore

class LoginViewModel(
    val preferences: PreferenceStore,
    val repository: LoginRepository
) : BaseViewModel() {

    private var _event = EventLiveData<LoginAction>()
    val event: EventLiveData<LoginAction> = _event

    private var _state = MutableLiveData<LoginUiState>(LoginUiState.Loading)
    val state: LiveData<LoginUiState> = _state

    private var _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * Public and mutable, unlike the other backing fields; updateState reads it to pick the state
     * that follows Loading.
     */
    var session = MutableLiveData<CountDownState>(CountDownState.CountDownIdle)
    val countDownState: LiveData<CountDownState> = session

    fun getCode(email: String) {
        val verifyEmail = Pattern.compile(
            "^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", Pattern.CASE_INSENSITIVE
        )

        // An invalid address only sets a string resource id, and no request is sent.
        if (!verifyEmail.matcher(email).matches()) {
            errorMessage.value = R.string.invalid_email
            return
        }

        viewModelScope.launch {
            repository.sendVerificationCode(email)
                .flowOn(Dispatchers.IO).onStart {
                showLoading.value = true
            }.onCompletion {
                showLoading.value = false
            }.catch {
                handleError(it)
            }.collect {
                // Results that are not successful are dropped without a message.
                if (it.isSuccess) {
                    _state.value = LoginUiState.Failure
                    // The countdown is started from viewModelScope; the timer then runs its 60 s
                    // even if the view model is cleared.
                    viewModelScope.launch { CountDownStarter(this@LoginViewModel)() }
                }
            }
        }
    }

    fun handleLoginOTPAction(email: String, code: String) = viewModelScope.launch {
        repository.register(email, code)
            .flowOn(Dispatchers.IO).onStart {
            showLoading.value = true
        }.onCompletion {
            showLoading.value = false
        }.catch {
            handleError(it)
        }.collect { result ->
            if (result.isSuccess && result.data != null) {
                // Missing tokens are stored as empty strings, and the follow-up request starts
                // only after all three values are saved.
                result.data?.let {
                    preferences.setUserToken(it.accessToken ?: "")
                    preferences.setRefreshToken(it.refreshToken ?: "")
                    preferences.setUserEmail(email)
                    loadUserProfile()
                }
            }
        }
    }

    // From the initial state the next one depends on whether a countdown is running;
    // any other known state goes back to the initial one.
    fun updateState() {
        _state.value = when (_state.value) {
            LoginUiState.Loading -> {
                // From Loading, a ticking countdown gives Failure and an idle one gives Success;
                // Success or Failure goes back to Loading.
                when (session.value) {
                    is CountDownState.CountDownTick -> LoginUiState.Failure
                    else -> LoginUiState.Success
                }
            }
            LoginUiState.Success, LoginUiState.Failure -> LoginUiState.Loading
            else -> return
        }
    }

    fun loadUserProfile() = viewModelScope.launch {
        FinishLatestHistoryRequest(this@LoginViewModel)()
    }

    // The names the login screen and its merged-lambda listeners call these by.
    @JvmField
    val mutableState: MutableLiveData<LoginUiState> = _state

    fun sendAction(action: LoginAction) {
        _event.value = action
    }

    fun sendMessage(message: String) {
        _message.value = message
    }

    /**
     * Both names run the same check and code request.
     */
    fun login(email: String) = getCode(email)

    fun handleGetCodeFromServer(email: String) = getCode(email)

    fun handleLoginOtp(email: String, code: String) = handleLoginOTPAction(email, code)

    /**
     * Only toggles the screen state and sends no request.
     */
    fun startSocialLogin() = updateState()
}
