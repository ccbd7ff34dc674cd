/*
 * Turns a gear's status into a LevelUpState that is published through LiveData, and keeps two
 * countdown timers that are cancelled when the view model is cleared. onUpdate picks the state
 * from the status. Status 1 publishes a Leveling state with a progress fraction and launches a
 * countdown coroutine. Status 5 or 0 reads level-up costs from stored system config and publishes
 * a confirm state with two (time, cost) pairs. Any other status leaves the state as it was.
 */
package com.android.runningapp.ui.tabInventory.shoeDetail.levelUp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.InventoryDetailRepository
import ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.ui.levelup.startCountDownLevelingLeftTimeInMinute
import app.ui.levelup.LevelUpState
import app.model.GearResponse
import app.model.LevelUpCost
import data.prefs.PreferenceStore

class LevelUpViewModel(
    val repository: InventoryDetailRepository?,
    val rxPreferences: PreferenceStore
) : BaseViewModel() {

    /**
     * Starts as Idle so observers get a value before onUpdate has ever run.
     */
    var mutableState = MutableLiveData<LevelUpState>(LevelUpState.Idle)
    val state: LiveData<LevelUpState> = mutableState

    var pendingTimer: CountDownTimer? = null
    var timer: CountDownTimer? = null


    /**
     * Both timers use safe calls because either may still be null when the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        pendingTimer?.cancel()
    }

    /**
     * with(gear) makes status, level and getCooldownState() read from the given gear; setting
     * value directly means this must be called on the main thread.
     */
    fun onUpdate(gear: GearResponse) = with(gear) {

        when (status) {

            1 -> {

                val leftTimeProgress: Double = calculateProgress(gear)

                mutableState.value = LevelUpState.Leveling(
                    getCooldownState(),
                    leftTimeProgress
                )

                // Launched in viewModelScope, so the countdown coroutine is cancelled along with
                // the view model.
                viewModelScope.launch {
                    startCountDownLevelingLeftTimeInMinute(gear)
                }
            }

            5, 0 -> {
                // levelUpCost may be null or empty; buildProgress then yields zero time and cost.
                val configList = rxPreferences.getSystemConfig().levelUpCost
                val otmProgress = buildProgress(level, configList, isGteMode = false)
                val gteProgress = buildProgress(level, configList, isGteMode = true)

                mutableState.value = LevelUpState.LevelUpConfirm(
                    otmProgress,
                    gteProgress
                )
            }

            else -> {
                // no-op
            }
        }
    }

    companion object {

        /**
         * Uses level directly as an index into configList and returns (levelingTime, gteCost or
         * otmCost). For example, level 2 with three entries reads entry 2, while level 3 or a null
         * list gives (0, 0.0).
         */
        fun buildProgress(
            level: Int,
            configList: List<LevelUpCost>?,
            isGteMode: Boolean,
        ): Pair<Long, Double> {
            var leftTime = 0L
            var otmProgress = 0.0
            var gteProgress = 0.0
            // The !! only runs after the emptiness check has passed, because && short-circuits.
            if (configList.isNullOrEmpty().not() && level in 0..configList!!.size - 1) {
                leftTime = configList[level].levelingTime.toLong()
                otmProgress = configList[level].otmCost
                gteProgress = configList[level].gteCost
            }
            return if (isGteMode) Pair(leftTime, gteProgress)
            else Pair(leftTime, otmProgress)
        }

        /**
         * Reads the first value of the cooldown pair as milliseconds, for example 360000 ms
         * becomes 360 s and then 360 / 720 = 0.5.
         */
        fun calculateProgress(gear: GearResponse): Double {
            val leftTime = gear.getCooldownState().first

            // milliseconds to seconds, divided by 720
            return leftTime.toDouble() / 1000 / 720
        }

    }
}
