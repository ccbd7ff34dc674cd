/*
 * Shows the runner's profile summary before a run and reports GPS quality while the screen is
 * open. Profile data arrives from the activity-shared ProfileViewModel and is written into the
 * views by bindRunningData. On start, the screen checks that the GPS provider is on. If it is,
 * fused location updates begin and each batch sets the GPS icon. If it is not, a confirm-only
 * dialog sends the user to the system location settings, and locationSettingsLauncher runs the
 * same check again on return. Location updates are stopped in onDestroyView because the callback
 * writes to binding.
 */
package com.android.runningapp.ui.tabRunning.start

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.text.format.DateUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.running.inject.HiltRunningStartFragmentBase as BaseFragment
import ui.base.BaseViewModel
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabRunning.RunningViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentRunningStartBinding
import app.callbacks.CallbackDispatcher
import app.ui.callbacks.ActionClickListener
import app.ui.base2.FragmentClickListener
import app.ui.hilt.ConfirmDialogFragment
import enums.Gender
import io.go2e.android.R
import javax.inject.Inject
import app.model.UserInfoResponse
import app.music.select.SelectMusicDialog
import app.navigation.AppNavigation
import app.navigation.RunningNavigation

@AndroidEntryPoint
class RunningStartFragment :
    BaseFragment<FragmentRunningStartBinding>(R.layout.fragment_running_start) {
    @Inject
    lateinit var runningNavigation: RunningNavigation

    /** The name the screen's own code calls runningNavigation by. */
    private val navigationHelper: RunningNavigation get() = runningNavigation

    @Inject
    lateinit var appNavigation: AppNavigation

    /**
     * Scoped to this fragment, while profileViewModel is shared with the host activity, so profile
     * data loaded elsewhere is seen here.
     */
    val runningViewModel: RunningViewModel by viewModels()
    val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * Created in onCreate, so it exists before onStartScreen or the settings launcher request
     * updates.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Every location in the batch sets the icon in turn, so the last one decides what is
            // shown.
            for (location in locationResult.locations) {
                // Accuracy is a radius in meters, and lower is better: 25 gives 3, 100 gives 2,
                // 200 gives 1, and a negative value gives 0.
                val strength = when {
                    location.accuracy < 0 -> 0
                    location.accuracy < 40 -> 3 // High accuracy
                    location.accuracy < 163 -> 2 // Medium accuracy
                    else -> 1 // Low accuracy
                }
                when (strength) {
                    3 -> binding.ivGps.setBackgroundResource(R.drawable.ic_gps_good)
                    2 -> binding.ivGps.setBackgroundResource(R.drawable.ic_gps_normal)
                    1 -> binding.ivGps.setBackgroundResource(R.drawable.ic_gps_bad)
                    else -> binding.ivGps.setBackgroundResource(R.drawable.ic_gps_none)
                }
            }
        }
    }

    // Re-checks the location setting after returning from the system settings screen
    private var locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Uses the same branch as onStartScreen, so if the user comes back with GPS still off,
            // the notice is shown again.
            if (isLocationEnabled()) {
                requestLocationUpdateHandler()
            } else {
                showLocationNoticeDialog(R.string.location_of_notice)
            }
        }

    /**
     * Hands runningViewModel to the base class as this screen's view model.
     */
    override val viewModel: BaseViewModel get() = runningViewModel

    override fun observeViewModels() {
        // Rebinds every view on each profile change while the view is alive.
        profileViewModel.profileState.observe(viewLifecycleOwner) { bindRunningData(it) }
        // The time left until the stamina refill, shown in tvNextRefillTime.
        profileViewModel.countdown.observe(viewLifecycleOwner, CallbackDispatcher(this, 14))
    }

    @SuppressLint("MissingPermission")
    override fun onStartScreen(savedInstanceState: Bundle?) {
        super.onStartScreen(savedInstanceState)
        // Logs a screen view with the short class name as the screen name and the fully qualified
        // name as the screen class.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, RunningStartFragment::class.java.simpleName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, RunningStartFragment::class.java.name)
        }

        // Fills the views at once with any profile already held, before the observer delivers it.
        profileViewModel.profileState.value?.let { bindRunningData(it) }

        // The MissingPermission lint is suppressed, so this branch checks only that the GPS
        // provider is on.
        if (isLocationEnabled()) {
            requestLocationUpdateHandler()
        } else {
            showLocationNoticeDialog(R.string.location_of_notice)
        }
    }

    override fun setupClickListeners() {
        // Network, shoe, stamina and gear checks, then the countdown or a notice.
        binding.btnStart.setOnClickListener(ActionClickListener(this, 3))
        // Both buttons create a FragmentClickListener with the same arguments on each click and
        // pass it the clicked view.
        binding.btnSettings.setOnClickListener {
            FragmentClickListener(this, 5).onClick(it)
        }

        binding.btnRoute.setOnClickListener {
            FragmentClickListener(this, 5).onClick(it)
        }

        binding.ibSelectMusic.n {
            val mediaSelectDialog = SelectMusicDialog(runningViewModel) { selectedMedia ->
                val extras =
                    Bundle().apply {
                        // The position of the chosen item in the current list, or -1 when the list
                        // is null or does not contain it.
                        putInt("index", runningViewModel.mediaItems.value?.indexOf(selectedMedia) ?: -1)
                    }

                val mediaId = selectedMedia.mediaIdExtra.toString()

                // Starts playback by media id and sends the list position as an extra.
                runningViewModel.mediaConnection.mediaController.transportControls
                    .playFromMediaId(mediaId, extras)
            }
            mediaSelectDialog.show(childFragmentManager, "MusicSelectDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity is safe here because onCreate runs only while the fragment is attached.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the main-looper callback would keep writing to binding after the view is
        // gone.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun bindRunningData(t: UserInfoResponse) {
        binding.apply {
            tvName.text = t.fullName
            tvGender.text = Gender.getDisplayName(t.gender)
            // A weight of exactly 0.0 counts as not set and shows the default text; any other
            // value is truncated, so 72.8 is shown as 72.
            tvWeight.text = if (0.0 == t.weight) {
                getString(R.string.default_height_weight)
            } else {
                requireContext().getString(R.string.format_weight).format(t.weight.toInt())
            }

            tvHeight.text = if (0.0 == t.height) {
                getString(R.string.default_height_weight)
            } else {
                requireContext().getString(R.string.format_height)
                    .format(t.height.toInt())
            }

            // The real counts are used only when both currentCoin and maximumCoin are non-null;
            // otherwise the text shows 0.0 of 0.0. In both cases, every comma string in the result
            // is replaced by the dot string.
            tvClaimed.text = (t.currentCoin?.let { currentCoin ->
                t.maximumCoin?.let { maximumCoin ->
                    requireContext().getString(R.string.format_user_claimed)
                        .format(currentCoin, maximumCoin)
                            .replace(
                                requireContext().getString(R.string.comma),
                                requireContext().getString(R.string.dot),
                            )
                }
            } ?: requireContext().getString(R.string.format_user_claimed)
                .format(0.0, 0.0)
                .replace(
                    requireContext().getString(R.string.comma),
                    requireContext().getString(R.string.dot),
                ))

            // Receives the raw, possibly null, values, unlike the text above, which falls back to
            // zeros.
            progressCoin.setValues(t.currentCoin, t.maximumCoin)

            // Built the same way as tvClaimed: both stamina values are needed, otherwise zeros are
            // shown, and the comma string is swapped for the dot string.
            tvStamina.text = (
                t.currentStamina?.let { currentStamina ->
                    t.maximumStamina?.let { maximumStamina ->
                        requireContext().getString(R.string.format_user_stamina)
                            .format(currentStamina, maximumStamina)
                                .replace(
                                    requireContext().getString(R.string.comma),
                                    requireContext().getString(R.string.dot),
                                )
                    }
                } ?: requireContext().getString(R.string.format_user_stamina)
                    .format(0.0, 0.0)
                    .replace(
                        requireContext().getString(R.string.comma),
                        requireContext().getString(R.string.dot),
                    )
                )

            progressStamina.setValues(t.currentStamina, t.maximumStamina)
        }
    }

    /**
     * Looks only at the GPS provider, so a device with only network location turned on counts as
     * disabled.
     */
    private fun isLocationEnabled(): Boolean {
        var gpsEnabled = false

        try {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // If this throws a RemoteException, gpsEnabled stays false and the caller takes the
            // notice-dialog branch.
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: RemoteException) {
            // Do nothing
        }

        return gpsEnabled
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdateHandler() {
        // Asks for high-accuracy fixes about every 5000 ms, delivered only after the device has
        // moved at least 10 meters.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = DateUtils.SECOND_IN_MILLIS * 5
            smallestDisplacement = 10f // Minimum change in location (meters)
        }

        // Delivery on the main looper lets locationCallback update binding directly.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )
    }

    private fun showLocationNoticeDialog(messageResId: Int) {
        val message = getString(messageResId)

        // Opens the system location settings through the launcher, whose result re-runs the GPS
        // check.
        val confirmAction: () -> Unit = {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            locationSettingsLauncher.launch(intent)
        }
        val dialogArgs = Bundle().apply {
            putString("MESSAGE", message)
            // Confirm-only, with no highlighted span and style 0.
            putBoolean("IS_ONLY_CONFIRM", true)
            putBoolean("IS_GRAVITY_MESSAGE_START", false)
            putInt("START_SPAN_TEXT", 0)
            putInt("END_SPAN_TEXT", 0)
            putInt("STYLE", 0)
        }
        // The handlers are set on ConfirmDialogFragment itself rather than on the new instance, so
        // they must be assigned before show. Clearing onCancel stops an earlier dialog's handler
        // from being reused.
        ConfirmDialogFragment.onConfirm = confirmAction
        ConfirmDialogFragment.onCancel = null
        val dialog = ConfirmDialogFragment()
        dialog.arguments = dialogArgs
        dialog.show(childFragmentManager, "NoticeLocationDialog")
    }

    fun showNoticeDialog(message: Int, isGravityMessageStart: Boolean) {
        val messageText: String = getString(message)
        // Highlights the last 9 characters of the message
        val spanStart = messageText.length - 9
        val spanEnd = messageText.length
        // Confirming this dialog takes the user back through appNavigation.
        val confirmAction: () -> Unit = {
            appNavigation.navigateBack(null)
        }
        val dialogArgs = Bundle().apply {
            putString("MESSAGE", messageText)
            // Unlike the location notice, this dialog shows both confirm and cancel, but cancel
            // has no handler.
            putBoolean("IS_ONLY_CONFIRM", false)
            putBoolean("IS_GRAVITY_MESSAGE_START", isGravityMessageStart)
            putInt("START_SPAN_TEXT", spanStart)
            putInt("END_SPAN_TEXT", spanEnd)
            putInt("STYLE", R.style.text_style_notice_dialog)
        }
        ConfirmDialogFragment.onConfirm = confirmAction
        ConfirmDialogFragment.onCancel = null
        val dialog = ConfirmDialogFragment()
        dialog.arguments = dialogArgs
        dialog.show(childFragmentManager, "NoticeDialog")
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    // Names DispatchListener's location-settings result branch calls.
    fun isLocationEnabled2(): Boolean = isLocationEnabled()
    fun requestLocationUpdates() = requestLocationUpdateHandler()
    /**
     * Shows the confirm-only location dialog, whose confirm opens the system settings through
     * locationSettingsLauncher.
     */
    fun showLocationNoticeDialog2(messageResId: Int) = showLocationNoticeDialog(messageResId)
}
