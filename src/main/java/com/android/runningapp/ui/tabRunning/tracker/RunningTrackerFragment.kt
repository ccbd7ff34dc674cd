package com.android.runningapp.ui.tabRunning.tracker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.CallbackDispatcher
import app.data.UiCallbackAdapter
import app.databinding.BaseStatsBinding
import app.input.DispatchListener
import app.navigation.RunningNavigation
import app.running.hilt.BaseRunningTrackerFragment
import app.running.hilt.StopButtonLongClickListener
import app.running.hilt.TrackerLiveDataObserver
import app.running.hilt.TrackerStateObserver
import app.splash.MultiCallback
import com.google.android.gms.location.ActivityRecognitionResult
import com.android.runningapp.model.RunningData
import com.android.runningapp.service.BackgroundTrackingService
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabRunning.RunningViewModel
import data.prefs.PreferenceStore
import io.go2e.android.R
import running.StopRunningType

/**
 * The running screen: starts BackgroundTrackingService, shows what it broadcasts (time, steps,
 * speed, distance, stamina) and stops the run on a long press of the stop button, then goes on to
 * the result screen with the run's RunningData.
 */
class RunningTrackerFragment :
    BaseRunningTrackerFragment<BaseStatsBinding, RunningViewModel>(R.layout.fragment_running_tracker) {

    companion object {
        const val DEFAULT_INDEX = 0
        const val NO_ID = 0
        const val MARKER = 0
    }

    lateinit var preferences: PreferenceStore
    lateinit var runningNavigation: RunningNavigation

    val runningViewModel: RunningViewModel by activityViewModels()
    val profileViewModel: ProfileViewModel by activityViewModels()

    override fun createViewModel(): RunningViewModel = runningViewModel

    private val trackingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.android.running.TIMER_UPDATE" ->
                    runningViewModel.elapsedSeconds.value = intent.getIntExtra("running_time", 0).toDouble()
                "com.android.running.STEP_COUNT" ->
                    runningViewModel.postCadence(intent.getIntExtra("current_step_count", -1))
                // Activity recognition's most probable activity, via TrackingIntentService: standing still (3) shows stop.
                "com.android.running.DETECTED_ACTIVITY" -> ActivityRecognitionResult.extractResult(intent)?.let {
                    TrackerLiveDataObserver(this@RunningTrackerFragment, 1).onChanged(it.mostProbableActivity.type)
                }
                BackgroundTrackingService.ACTION_PROGRESS -> {
                    runningViewModel.distance.value = intent.getFloatExtra(BackgroundTrackingService.EXTRA_DISTANCE, 0f)
                    // The stamina bar with the decrease the service kept, and the coins earned so far.
                    profileViewModel.profileState.value?.let { TrackerStateObserver(this@RunningTrackerFragment, 0).onChanged(it) }
                    binding.layoutRunningInfo.tvEarnedToken.text =
                        String.format("%.2f", intent.getFloatExtra(BackgroundTrackingService.EXTRA_EARNED, 0f))
                }
                BackgroundTrackingService.ACTION_MESSAGE -> {
                    val message = intent.getStringExtra(BackgroundTrackingService.EXTRA_MESSAGE) ?: ""
                    if (intent.getBooleanExtra(BackgroundTrackingService.EXTRA_FINISHED, false)) {
                        runningViewModel.stopEvent.value = message
                    } else if (message.isNotEmpty()) {
                        showToastDialog(message)
                    }
                }
                BackgroundTrackingService.ACTION_STOPPED -> onRunStopped(
                    intent.getParcelableExtra(BackgroundTrackingService.EXTRA_RUNNING_DATA)
                )
            }
        }
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        profileViewModel.favoriteSneaker.observe(viewLifecycleOwner, TrackerLiveDataObserver(this, 0))
        profileViewModel.profileState.observe(viewLifecycleOwner, TrackerStateObserver(this, 0))
        runningViewModel.stopEvent.observe(viewLifecycleOwner, TrackerStateObserver(this, 1))
        runningViewModel.elapsedSeconds.observe(viewLifecycleOwner, CallbackDispatcher(this, 15))
        runningViewModel.cadenceLive.observe(viewLifecycleOwner, UiCallbackAdapter(this, 13))
        runningViewModel.currentPace.observe(viewLifecycleOwner, MultiCallback(this, 13))
        runningViewModel.distance.observe(viewLifecycleOwner, DispatchListener(this, 16))
        // Keeps the newest tracked point loaded: the map is opened with its run's id.
        runningViewModel.currentRoute.observe(viewLifecycleOwner) {}

        val filter = IntentFilter().apply {
            addAction("com.android.running.TIMER_UPDATE")
            addAction("com.android.running.STEP_COUNT")
            addAction("com.android.running.DETECTED_ACTIVITY")
            addAction(BackgroundTrackingService.ACTION_PROGRESS)
            addAction(BackgroundTrackingService.ACTION_MESSAGE)
            addAction(BackgroundTrackingService.ACTION_STOPPED)
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(trackingReceiver, filter)

        // A new screen starts the run; a restored one finds it running.
        if (savedInstanceState == null && runningViewModel.isRunning.value != true) {
            runningViewModel.isRunning.value = true
            ContextCompat.startForegroundService(
                requireContext(),
                Intent(requireContext(), BackgroundTrackingService::class.java)
                    .setAction(BackgroundTrackingService.ACTION_START)
            )
        }
    }

    override fun setupViews() {
        super.setupViews()
        // layout_running_control: its btnStop ends the run on a long press.
        binding.layoutActions.btnStop.setOnLongClickListener(StopButtonLongClickListener(this))
        // The header's GPS label opens the map of the run so far.
        binding.layoutStats.labelEnd.setOnClickListener {
            val historyId = runningViewModel.currentRoute.value?.runningHistoryId ?: NO_ID
            runningNavigation.navigateTrackerToMap(Bundle().apply { putInt("current_history_id", historyId) })
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(trackingReceiver)
        super.onDestroyView()
    }

    /** Rebinds the run's figures after the runner's info changed. */
    fun updateViews() {
        binding.setRatio(runningViewModel.distance.value)
        binding.executePendingBindings()
    }

    /** Shows message (if any) and asks the service to end the run. */
    fun stopRunning(message: String, stopRunningType: StopRunningType) {
        if (message.isNotEmpty()) {
            showToastDialog(message)
        }
        requireContext().startService(
            Intent(requireContext(), BackgroundTrackingService::class.java)
                .setAction(BackgroundTrackingService.ACTION_STOP)
                .putExtra(BackgroundTrackingService.EXTRA_STOP_TYPE, stopRunningType.name)
        )
    }

    /** The service is done: to the result with the run's data, or back when the server had none. */
    private fun onRunStopped(runningData: RunningData?) {
        runningViewModel.isRunning.value = false
        runningViewModel.stopping.value = false
        if (runningData != null) {
            runningNavigation.navigateTrackerToResult(Bundle().apply { putParcelable("running_data", runningData) })
        } else {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
