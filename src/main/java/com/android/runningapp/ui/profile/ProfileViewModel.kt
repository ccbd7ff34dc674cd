package com.android.runningapp.ui.profile

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.EventLiveData
import app.model.GearResponse
import app.model.UserInfoResponse
import com.android.runningapp.app.profile.logout.ProfileRepository
import com.android.runningapp.app.profile.logout.SyncRunningLogUseCase
import data.prefs.PreferenceStore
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

class ProfileViewModel(
    private val repository: ProfileRepository,
    private val preferences: PreferenceStore
) :
    BaseViewModel() {
    private val profileState = MutableLiveData<UserInfoResponse>()
    val toastEvent = EventLiveData<SyncRunningLogUseCase>()
    private var countdownLiveData: MutableLiveData<Long> = MutableLiveData(0)
    val countdown: LiveData<Long> = countdownLiveData

    private val favoriteSneaker = MutableLiveData<GearResponse?>()
    private val isLoading = MutableLiveData(false)

    private var countdownTimer: CountDownTimer? = null

    init {
            // Seeds the profile from cached preferences so it shows before the network reply.
            if (preferences.userInfo?.isNotEmpty() == true) {
                profileState.value = UserInfoResponse(
                    avatar = preferences.userAvatar,
                    firstName = preferences.firstName,
                    lastName = preferences.lastName,
                    email = preferences.userEmail,
                    gender = preferences.userGender,
                    height = preferences.userHeight,
                    weight = preferences.userWeight
                )
            }
    }

    override fun onCleared() {
        super.onCleared()
        profileState.value = UserInfoResponse()
        favoriteSneaker.value = null
        // Stops ticks from posting into a cleared ViewModel.
        countdownTimer?.cancel()
    }

    fun getFavoriteSneaker() = viewModelScope.launch {
        repository.getFavoriteSneaker()
            .flowOn(Dispatchers.IO)
            .onStart { showError.value = true }
            .onCompletion { showError.value = false }
            .catch {
                favoriteSneaker.postValue(null)
                parseError(it)
            }
            .collect { response ->
                if (response.code == 1 && response.page != null) {
                    val items = response.page.items
                    if (items != null && items.isNotEmpty()) {
                        // The first item counts as the favorite, and its id becomes the default
                        // gear.
                        favoriteSneaker.postValue(items[0])
                        preferences.defaultGearId = items[0].id
                    } else {
                        favoriteSneaker.postValue(null)
                    }
                } else {
                    favoriteSneaker.postValue(null)
                    errorMessage.value = response.error?.error?.message
                }
            }
    }

    fun getUserInfo() = viewModelScope.launch {
        repository.getUserInfo()
            .flowOn(Dispatchers.IO)
            .onStart { showError.value = true }
            .onCompletion { showError.value = false }
            .catch { parseError(it) }
            .collect { response ->
                if (response.isSuccess && response.data != null) {
                    profileState.value = response.data

                    // Cached here so the next init can rebuild the profile.
                    preferences.firstName = profileState.value?.firstName
                    preferences.lastName = profileState.value?.lastName
                    preferences.userAvatar = profileState.value?.avatar
                    preferences.userWeight = profileState.value?.weight
                    preferences.userHeight = profileState.value?.height
                    preferences.userGender = profileState.value?.gender
                    // A missing total distance is stored as 0.
                    preferences.totalRunningDistance = profileState.value?.totalDistance?.toFloat() ?: 0.0f
                    startCountdown()
                } else {
                    errorMessage.value = response.error?.error?.message
                }
            }
    }

    private fun startCountdown() {
        val config = preferences.systemConfig
        val refill = config.getRemainingRefillTime()
        // With no refill time left, no timer starts and countdown keeps its last value.
        if (refill == 0L) return

        // Cancels any earlier timer so repeated getUserInfo calls do not run parallel countdowns.
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(refill, 60000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownLiveData.value = millisUntilFinished

                val now = Calendar.getInstance()
                now.timeZone = TimeZone.getTimeZone("UTC")
                val hour = now.get(Calendar.HOUR_OF_DAY)
                val minute = now.get(Calendar.MINUTE)

                // The coin reset runs only if a tick, which comes once a minute, lands in the
                // first minute of the UTC day.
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
                    data.currentStamina = if (data.currentStamina + stamina > data.maximumStamina) data.maximumStamina else data.currentStamina + stamina

                    profileState.postValue(data)
                }

                // Restarts for the next refill period; the chain stops once the remaining refill
                // time is 0.
                startCountdown()
            }
        }.start()
    }
}
