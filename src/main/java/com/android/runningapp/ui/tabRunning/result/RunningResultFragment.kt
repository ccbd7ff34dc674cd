/*
 * Shows the result screen after a run. On creation it asks the activity-scoped profile model to
 * load the profile and favorite sneaker, then binds the map snapshot, the profile state and the
 * run passed in the arguments to a data-binding layout. The fragment-scoped RunningViewModel is
 * also handed to the base class through createViewModel, so the binding and the base class share
 * one instance. observeLiveData logs a screen view, pads the stats layout for a display cutout,
 * clears stored run data for the given history id, and requests a QR code and the shoe detail.
 * shareScreenshot saves the window as an image and opens a share chooser; when the chooser
 * returns, the share options are hidden.
 */
package com.android.runningapp.ui.tabRunning.result

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks.CallbackDispatcher
import app.result.inject.HiltResultFragmentBase
import app.ui.callbacks.FragmentClickListener
import ui.base.BaseViewModel
import com.android.runningapp.model.RunningData
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabRunning.RunningViewModel
import com.android.runningapp.ui.tabRunning.fetchFavoriteSneaker
import com.android.runningapp.ui.tabRunning.fetchProfile
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import app.databinding.RunningBaseBinding
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation
import app.navigation.RunningNavigation
import data.prefs.AppPreferences

class RunningResultFragment : HiltResultFragmentBase<RunningBaseBinding, BaseViewModel>(R.layout.fragment_running_result) {
    @Inject lateinit var preferences: AppPreferences

    val runningViewModel: RunningViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by activityViewModels()
    @Inject lateinit var appNavigation: AppNavigation
    @Inject lateinit var runningNavigation: RunningNavigation
    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment starts. Whatever result comes back, the callback hides the share
     * options.
     */
    private var shareLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        runningViewModel.isShowingShareOptional.value = false
    }
    override fun createViewModel(): BaseViewModel {
        return runningViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These loads start before any view exists. Their results are held by the activity-scoped
        // model, so the observers added in initViews can read them later.
        profileViewModel.fetchProfile()
        profileViewModel.fetchFavoriteSneaker()
    }

    override fun initViews() {

        // Null snapshots are skipped, so an image that is already bound stays in place.
        runningViewModel.mapSnapshot.observe(viewLifecycleOwner) { snapshot ->
            snapshot?.let {
                binding.mapSnapshots = it
            }
        }
        profileViewModel.profileState.observe(viewLifecycleOwner) { profileState ->
            profileState?.let {
                binding.profileState = it
            }
        }

        // The shoe's running detail: bound as pointInfo; none shows the placeholder shoe image.
        runningViewModel.status.observe(viewLifecycleOwner, CallbackDispatcher(this, 13))
    }

    override fun setupViews() {
        binding.btnBack.setOnClickListener(FragmentClickListener(this, 2))
        binding.btnSettings.setOnClickListener(app.ui.base2.FragmentClickListener(this, 4))
        // Tapping the stats area only goes back once a run has been bound from the arguments.
        // Before that, the tap does nothing.
        binding.layoutStats.setOnClickListener {
            binding.runningData?.let {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun observeLiveData(data: Bundle?) {
        super.observeLiveData(data)
        val screenName = RunningResultFragment::class.java.name
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "RunningResultFragment")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }
        //Edge to Edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null while the view is not attached, and displayCutout is null
            // without a cutout. In either case the padding stays unchanged.
            activity?.window?.decorView?.rootWindowInsets?.displayCutout?.apply {
                // The offset is the absolute difference of the two safe insets. For example, a top
                // inset of 80 and a bottom inset of 0 add 80 px to the existing top padding.
                val offset = Math.abs(safeInsetBottom - safeInsetTop)

                binding.layoutStats.updatePaddingRelative(
                    top = (binding.layoutStats.paddingTop + offset)
                )
            }
        }
        arguments?.let {
            // With no "running_data" argument, the layout gets no run and no stored data is
            // cleared.
            it.getParcelable<RunningData?>("running_data")?.let { data ->
                binding.runningData = data
                binding.viewModel = runningViewModel
                // Pushes the bound values into the views now rather than on the next frame, before
                // clearing begins.
                binding.executePendingBindings()
                runningViewModel.clearAllRunningData(
                    data.historyId,
                    data.isSubmitResult,
                    requireContext()
                )
            }
        }
        // The QR code is generated only when both nested config levels and the value are non-null.
        preferences.getSystemConfig().ANDROID?.GOOGLEPLAY?.let {
            runningViewModel.generateQRCode(requireContext(), it)
        }

        // Reads the current value once instead of observing it. If the sneaker load started in
        // onCreate has not finished yet, no shoe detail is requested here.
        profileViewModel.favoriteSneaker.value?.let {
            runningViewModel.getShoeRunningDetail(it.id)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * The share button's delayed step: draws the window (less the area below the visible frame)
     * into a bitmap, saves it as a JPEG (quality 70) in Pictures and opens the share chooser with
     * its uri (null when no resolver is available; the share is launched anyway).
     */
    fun shareScreenshot() {
        val activity = requireActivity()
        val rootView = activity.window.decorView.rootView
        val rect = android.graphics.Rect()
        val metrics = android.util.DisplayMetrics()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        // The height drops the part of the real display below the visible frame. With a 2400 px
        // display, a frame top of 0 and a frame height of 2270, 130 px are cut, so a 2400-tall
        // root view gives a 2270-tall bitmap.
        val bitmap = android.graphics.Bitmap.createBitmap(
            rootView.width,
            rootView.height - (metrics.heightPixels - (rect.height() + rect.top)),
            android.graphics.Bitmap.Config.ARGB_8888
        )
        rootView.draw(android.graphics.Canvas(bitmap))
        // The millisecond timestamp keeps file names from repeated shares distinct.
        val fileName = "stridex_running_log_" + System.currentTimeMillis() + ".jpg"
        val uri: android.net.Uri?
        if (Build.VERSION.SDK_INT >= 29) {
            val values = android.content.ContentValues()
            values.put("_display_name", fileName)
            values.put("mime_type", "image/jpeg")
            values.put("relative_path", android.os.Environment.DIRECTORY_PICTURES)
            // While is_pending is 1, MediaStore hides the entry from other apps. It is reset to 0
            // once the JPEG has been written.
            values.put("is_pending", 1)
            val resolver = context?.contentResolver
            if (resolver != null) {
                uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    resolver.openOutputStream(uri)?.use {
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 70, it)
                    }
                    values.clear()
                    values.put("is_pending", 0)
                    resolver.update(uri, values, null, null)
                }
            } else {
                uri = null
            }
        } else {
            // Below API 29, insertImage writes the bitmap itself and returns a uri string, which
            // is parsed here. A null return leaves the uri null.
            val resolver = getActivity()?.contentResolver
            @Suppress("DEPRECATION")
            uri = if (resolver != null) android.provider.MediaStore.Images.Media.insertImage(
                resolver, bitmap, fileName, "share picture"
            )?.let { android.net.Uri.parse(it) } else null
        }
        val intent = Intent("android.intent.action.SEND")
        intent.type = "image/jpeg"
        intent.putExtra("android.intent.extra.STREAM", uri)
        // When the chooser closes, control returns to the launcher callback declared with
        // shareLauncher.
        shareLauncher.launch(Intent.createChooser(intent, "Share"), null)
    }
}
