/*
 * Holds the signed-in user's profile, the favourite sneaker, a stamina refill countdown and logout
 * for the profile screens. At construction it fills profileState from stored preferences;
 * getUserInfo and its aliases fetch from the repository, copy the result back into preferences,
 * then start the countdown. The countdown ticks about once a minute into countdown, and on finish
 * adds a share of maximum stamina to the profile and starts itself again. Because profileState and
 * userInfo are one LiveData, a write under either name reaches observers of both. onCleared resets
 * the profile, clears the sneaker and cancels the timer.
 */
package com.android.runningapp.ui.profile

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.EventLiveData
import app.model.GearResponse
import app.model.UserInfoResponse
import profile.ProfileRepository
import app.profile.logout.ToastEvent
import app.profile.logout.LogoutCoroutine
import data.prefs.PreferenceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

/**
 * Hilt builds this view model with the repository and preference store.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    val repository: ProfileRepository,
    val preferences: PreferenceStore
) :
    BaseViewModel() {
    val profileState = MutableLiveData<UserInfoResponse>()
    /** The same LiveData as profileState, under the name the picker and the run screen read. */
    @JvmField
    val userInfo: MutableLiveData<UserInfoResponse> = profileState
    val toastEvent = EventLiveData<ToastEvent>()
    /**
     * Private and writable, but exposed only as the read-only countdown; it stays 0 until the
     * first tick.
     */
    private var countdownLiveData: MutableLiveData<Long> = MutableLiveData(0)
    val countdown: LiveData<Long> = countdownLiveData

    val favoriteSneaker = MutableLiveData<GearResponse?>()
    val loading = MutableLiveData(false)

    /**
     * Kept so a later startCountdown or onCleared can cancel the running timer.
     */
    private var countdownTimer: CountDownTimer? = null

    init {
            // Only non-null, non-empty stored user info seeds the profile; otherwise profileState
            // has no value until a fetch succeeds.
            if (preferences.getUserInfo()?.isNotEmpty() == true) {
                profileState.value = UserInfoResponse(
                    avatar = preferences.getUserAvatar(),
                    firstName = preferences.getFirstName(),
                    lastName = preferences.getLastName(),
                    email = preferences.getUserEmail(),
                    gender = preferences.getUserGender(),
                    height = preferences.getUserHeight(),
                    weight = preferences.getUserWeight()
                )
            }
    }

    override fun onCleared() {
        super.onCleared()
        profileState.value = UserInfoResponse()
        favoriteSneaker.value = null
        countdownTimer?.cancel()
    }

    /**
     * Shows the loading flag while the flow runs. When the call throws, the response is not
     * success 1, or the item list is null or empty, favoriteSneaker becomes null.
     */
    fun getFavoriteSneaker() = viewModelScope.launch {
        repository.getFavoriteSneaker()
            .flowOn(Dispatchers.IO)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch {
                favoriteSneaker.postValue(null)
                handleError(it)
            }
            .collect { response ->
                if (response.success == 1 && response.data != null) {
                    val items = response.data?.items
                    if (items != null && items.isNotEmpty()) {
                        favoriteSneaker.postValue(items[0])
                        // Saves the first item's id as the default gear id.
                        preferences.setDefaultGearId(items[0].id)
                    } else {
                        favoriteSneaker.postValue(null)
                    }
                } else {
                    favoriteSneaker.postValue(null)
                    errorMessage.value = response.error?.message
                }
            }
    }

    fun getUserInfo() = viewModelScope.launch {
        repository.getUserInfo()
            .flowOn(Dispatchers.IO)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch { handleError(it) }
            .collect { response ->
                if (response.isSuccess && response.data != null) {
                    profileState.value = response.data

                    // These read back the value just set. Names and avatar are written even when
                    // null; weight, height and gender are written only when present, so older
                    // stored values survive.
                    preferences.setFirstName(profileState.value?.firstName)
                    preferences.setLastName(profileState.value?.lastName)
                    preferences.setUserAvatar(profileState.value?.avatar)
                    profileState.value?.weight?.let { preferences.setUserWeight(it) }
                    profileState.value?.height?.let { preferences.setUserHeight(it) }
                    profileState.value?.gender?.let { preferences.setUserGender(it) }
                    // A missing total distance is stored as 0.
                    preferences.setTotalRunningDistance(profileState.value?.totalDistance?.toFloat() ?: 0.0f)
                    // Runs only after a successful fetch; each success replaces any running timer.
                    startCountdown()
                } else {
                    errorMessage.value = response.error?.message
                }
            }
    }

    /** Reloads the profile (getUserInfo), as the edit screen, the run tab and the result screen
     * call it. */
    fun refreshUserInfo() = getUserInfo()

    fun loadProfile() = getUserInfo()

    fun fetchProfile() = getUserInfo()

    /** Logs out on the server; the result arrives as a [ToastEvent] on toastEvent. */
    fun logout() = viewModelScope.launch {
        // Runs inside viewModelScope, so it is cancelled when the view model is cleared.
        LogoutCoroutine(this@ProfileViewModel).run()
    }

    fun startCountdown() {
        val config = preferences.getSystemConfig()
        val refill = config.getRemainingRefillTime()
        // A zero refill time starts no timer and returns before the cancel below, so a timer that
        // is already running keeps going.
        if (refill == 0L) return

        countdownTimer?.cancel()
        // The 60000 ms interval gives roughly one tick a minute; a refill of 150000 ms ticks near
        // 150000, 90000 and 30000 ms, then finishes.
        countdownTimer = object : CountDownTimer(refill, 60000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownLiveData.value = millisUntilFinished

                val now = Calendar.getInstance()
                now.timeZone = TimeZone.getTimeZone("UTC")
                val hour = now.get(Calendar.HOUR_OF_DAY)
                val minute = now.get(Calendar.MINUTE)

                // A tick in the first minute of the UTC day sets currentCoin to 0. The object is
                // changed in place and posted again so observers see it.
                if (hour == 0 && minute == 0) {
                    profileState.value?.also { data ->
                        data.currentCoin = 0.0
                        profileState.postValue(data)
                    }
                }
            }

            override fun onFinish() {
                profileState.value?.also { data ->
                    val stamina: Double = 1.0 / (config.refills?.size ?: 1) * data.maximumStamina
                    // Capped at the maximum: 90 plus 25 gives 100, not 115.
                    data.currentStamina = if (data.currentStamina + stamina > data.maximumStamina) data.maximumStamina else data.currentStamina + stamina

                    profileState.postValue(data)
                }

                // Reads a fresh remaining time, so refill periods chain until the config reports
                // 0.
                startCountdown()
            }
        }.start()
    }

    /** The equipped gear is the favourite sneaker. */
    @JvmField val equippedGear = favoriteSneaker
    /** Reloads the profile after an update (ui.dialog.UpdateDialog), as getUserInfo. */
    fun refresh() = getUserInfo()
}
