/*
 * Runs the home screen of the running tab: it shows the runner's profile, favourite shoe and
 * stamina countdown, and decides whether pressing the run button may start a run. The run button
 * first checks the location, storage and, from Android 10, activity permissions. If any is
 * missing, it requests them through the activity, and the grant comes back through
 * onPermissionsResult. Both the button and a full grant end in startRun, which uses the network
 * result, step count, stamina and favourite shoe to either navigate to the run screen or show a
 * notice dialog whose confirm also navigates. Dialogs are ConfirmDialogFragment instances built
 * from an argument Bundle, with their callbacks assigned on its companion before show.
 */
package com.android.runningapp.ui.tabRunning.top

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.running.inject.HiltRunningTopFragmentBase as BaseFragment
import com.android.runningapp.container.MainActivity
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabRunning.RunningViewModel
import com.android.runningapp.ui.tabRunning.loadProfile
import app.data.CallbackDispatcher
import app.input.DispatchListener
import app.dispatch.CallbackDispatcher as GearObserver
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.h
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RunNowBinding as FragmentRunningTopBinding
import app.ui.hilt.ConfirmDialogFragment
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation

/**
 * Binds the run-now layout through its base class and acts both as MainActivity's permission
 * callback and as the click listener for the inventory and gear buttons.
 */
@AndroidEntryPoint
class RunningTopFragment :
    BaseFragment<FragmentRunningTopBinding, RunningViewModel>(R.layout.fragment_running_top),
    MainActivity.PermissionCallback, View.OnClickListener {

    /**
     * Scoped to this fragment; its stepCount decides which branch startRun takes.
     */
    private val runningViewModel: RunningViewModel by viewModels()
    override fun getViewModel() = runningViewModel

    /**
     * Activity-scoped, so the profile state and favourite shoe read in startRun are whatever was
     * last loaded into the activity's instance.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * Activity-scoped; onClick writes the inventory tab keyword and gear region to it.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Used for the current-destination check and for navigateToRun, both in the direct start and
     * in the notice dialog's confirm.
     */
    @Inject
    lateinit var appNavigation: AppNavigation

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment is started; the location dialog's confirm launches it with the system
     * location settings intent.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Ask again while location is still off after returning from settings
            if (!isLocationEnabled()) {
                showLocationNoticeDialog(R.string.location_of_notice)
            }
        }

    override fun observeViewModels() {
        // Runner's info and coin/stamina bars; the favourite shoe (or the empty view) and the
        // location check; the time to the next stamina refill.
        profileViewModel.profileState.observe(viewLifecycleOwner, CallbackDispatcher(this, 9))

        profileViewModel.favoriteSneaker.observe(viewLifecycleOwner, GearObserver(this, 7))

        profileViewModel.countdown.observe(viewLifecycleOwner, DispatchListener(this, 15))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registering with MainActivity is what lets permission results reach onPermissionsResult.
        // Each view registers, as onDestroyView unregisters.
        if (activity is MainActivity) {
            (activity as MainActivity).callbacks.add(this)
        }
        // Logs a screen_view event with a fixed screen name and the class's fully qualified name
        // each time the view is set up.
        val analytics = Firebase.analytics
        val screenParams = Bundle()
        screenParams.putString("screen_name", "RunningTopFragment")
        screenParams.putString("screen_class", RunningTopFragment::class.java.name)
        analytics.logEvent("screen_view", screenParams)
        profileViewModel.loadProfile()
        // The favourite shoe the run is made with (its id becomes PREF_DEFAULT_GEAR_ID).
        profileViewModel.getFavoriteSneaker()
    }

    override fun setupListeners() {
        binding.btnRunNow.n {
            // The permission set depends on the API level: below Android 10 (Q) it holds three
            // entries, and from Q on ACTIVITY_RECOGNITION is added, giving four.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // Checks the same permissions as the array above for the same API level. If any one is
            // not granted, the whole array is requested again; otherwise the run starts at once.
            // Example: on API 30 with location and storage granted but activity recognition
            // denied, the && chain is false and requestPermissions gets all four entries.
            if (!(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                })
            ) {
                // Request code 100 is what onPermissionsResult matches on; changing one without
                // the other means a grant never starts the run.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    permissions,
                    100
                )
            } else {
                startRun()
            }
        }

        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.btnInventory.setOnClickListener(this)
        binding.btnGear.setOnClickListener(this)
    }

    /**
     * Example: grantResults of GRANTED and DENIED fails the all check, so nothing happens until
     * the button is pressed again, which requests the permissions again.
     */
    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The run starts only if every requested permission was granted. An empty grantResults
        // or another request code does not start the run.
        if (requestCode == 100 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            startRun()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Inventory and gear lead to the same place, setting the same keyword and region; a
            // null view or any other id does nothing.
            binding.btnInventory.id, binding.btnGear.id -> {
                shareViewModel.setKeyword("tab_inventory")
                shareViewModel.setRegion("tab_inventory_gear")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is MainActivity) {
            val mainActivity = (activity as MainActivity)
            // Removing here balances the add in initView, so a recreated view does not leave the
            // old fragment registered.
            if (mainActivity.callbacks.contains(this)) {
                mainActivity.callbacks.remove(this)
            }
        }
    }

    /**
     * Empty override; this fragment does nothing on logout.
     */
    override fun onLogout() {}

    /**
     * Reports only whether the GPS provider is on, so network-based location alone counts as off.
     * A RemoteException yields false, which the settings launcher treats as still off and shows
     * the dialog again.
     */
    fun isLocationEnabled(): Boolean {
        return try {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (_: RemoteException) {
            false
        }
    }

    /**
     * The click is logged before any check, so every call is counted, even one that ends at the
     * network toast.
     */
    private fun startRun() {
        val analytics = Firebase.analytics
        val actionParams = Bundle()
        actionParams.putString("action_name", "click_btn_start")
        analytics.logEvent("action_click", actionParams)
        val favoriteSneaker = profileViewModel.favoriteSneaker.value
        // A shoe counts as usable when its status is neither 3 nor 2 and its durability is at
        // least 20. Example: status 1 with durability 25 is usable, and durability 19 is not. With
        // no favourite shoe, the status test passes on null but durability defaults to 0, so the
        // result is false.
        val isFavoriteSneakerValid =
            favoriteSneaker?.status !in listOf(3, 2) && (favoriteSneaker?.durability ?: 0) >= 20

        // The Boolean from h() on the context is taken as network availability; false ends the
        // call at the toast.
        val isNetworkAvailable = requireContext().h()

        // Branches are checked in order, so the network check comes before everything else, and
        // the direct start needs a nonzero step count, positive stamina and a usable shoe
        // together.
        when {
            !isNetworkAvailable -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.network_disconnect_toast),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Stamina counts only when profileState has a value and currentStamina is non-null and
            // above zero; a null state falls through to the next branch.
            runningViewModel.stepCount != 0 && profileViewModel.profileState.value?.currentStamina?.let { it > 0 } == true &&
                    isFavoriteSneakerValid -> {
                // Navigate only if the current destination is HomeFragment
                if (appNavigation.currentDestinationId == R.id.homeFragment) {
                    appNavigation.navigateToRun(null)
                }
            }
            // Nonzero steps but no stamina or no usable shoe: a notice whose confirm still opens
            // the run screen.
            runningViewModel.stepCount != 0 -> {
                showNoticeDialog(R.string.notice_run_to_earn, true)
            }
            else -> {
                // A step count of zero, whatever the shoe or stamina, shows the shoe-less notice
                // with isGravityMessageStart false.
                showNoticeDialog(R.string.notice_run_to_earn_without_shoe, false)
            }
        }
    }

    /** The location notice, as the shoe observer asks for it. */
    fun showNotice(messageText: Int) = showLocationNoticeDialog(messageText)

    /**
     * Builds a confirm-only dialog with no cancel callback. Its confirm opens the system location
     * settings through locationSettingsLauncher, whose result handler shows this dialog again with
     * R.string.location_of_notice while GPS stays off. The span and style keys are all 0 here.
     */
    fun showLocationNoticeDialog(messageText: Int) {
        val message = getString(messageText)
        val confirmCallback = {
            // Open the system location settings screen
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            locationSettingsLauncher.launch(intent)
        }
        val dialogArguments = Bundle().apply {
            putString("MESSAGE", message)
            putBoolean("IS_ONLY_CONFIRM", true)
            putBoolean("IS_GRAVITY_MESSAGE_START", false)
            putInt("START_SPAN_TEXT", 0)
            putInt("END_SPAN_TEXT", 0)
            putInt("STYLE", 0)
        }

        val confirmDialog = ConfirmDialogFragment().apply {
            arguments = dialogArguments
            // Both callbacks are set on ConfirmDialogFragment's companion, not on the instance, so
            // they must be set before show, and the next dialog built here replaces them.
            ConfirmDialogFragment.confirmCallback = confirmCallback
            ConfirmDialogFragment.cancelCallback = null
        }
        confirmDialog.show(childFragmentManager, "NoticeLocationDialog")
    }

    /**
     * Two-button dialog used by startRun; its confirm navigates to the run screen only from
     * homeFragment, like the direct start.
     */
    private fun showNoticeDialog(messageResId: Int, isGravityMessageStart: Boolean) {
        val message = getString(messageResId)
        // The span covers the last nine characters of the message. Example: a 40-character message
        // gives START_SPAN_TEXT 31 and END_SPAN_TEXT 40.
        val startSpanText = message.length - 9
        val endSpanText = message.length

        val confirmCallback = {
            // Only navigate if the current destination is HomeFragment
            if (appNavigation.currentDestinationId == R.id.homeFragment) {
                appNavigation.navigateToRun(null)
            }
        }

        val args = Bundle().apply {
            putString("MESSAGE", message)
            putBoolean("IS_ONLY_CONFIRM", false)
            putBoolean(
                "IS_GRAVITY_MESSAGE_START",
                isGravityMessageStart
            )
            putInt("START_SPAN_TEXT", startSpanText)
            putInt("END_SPAN_TEXT", endSpanText)
            putInt("STYLE", R.style.text_style_notice_dialog)
        }

        val confirmDialog = ConfirmDialogFragment().apply {
            arguments = args
            ConfirmDialogFragment.confirmCallback = confirmCallback
            ConfirmDialogFragment.cancelCallback = null
        }

        confirmDialog.show(childFragmentManager, "NoticeDialog")
    }

}
