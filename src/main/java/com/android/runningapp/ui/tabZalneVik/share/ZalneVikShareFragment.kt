/*
 * Turns the on-screen log layout into a bitmap and sends it to a download, to Facebook's
 * ShareDialog, or to a send intent aimed at one app package. Data comes from the activity-scoped
 * ZalneVikViewModel and ProfileViewModel, whose LiveData are observed in observeData.
 * setupShareDialog creates the share-target bottom sheet hidden and hooks it to
 * BottomSheetCallback. It must run before a Facebook share, because shareDialog is lateinit. Each
 * share method captures through captureScreenshot first.
 */
package com.android.runningapp.ui.tabZalneVik.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import ui.base.BaseViewModel
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.FragmentClickListener
import app.ui.hilt.FragmentActionClickListener
import app.ui.hilt.FragmentClickHandler
import app.ui.hilt.FragmentNavClickListener
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import com.example.core.utils.custom.ToolBarCommon
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dispatch.CallbackDispatcher as ProfileStateObserver
import io.go2e.android.R
import javax.inject.Inject
import app.input.DispatchListener
import app.navigation.AppNavigation
import app.callbacks.CallbackDispatcher
import sharing.DownloadClickListener
import app.splash.MultiCallback
import zalnevik.ShareDownloadState
import zalnevik.saveScreenshot
import sportlogshare.BaseZalneVikShareFragment
import sportlogshare.BottomSheetCallback

class ZalneVikShareFragment : BaseZalneVikShareFragment(R.layout.fragment_sport_log_share) {
    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Android application package names, the form that shareToApp expects for packageName.
         */
        const val TWITTER_PACKAGE = "com.twitter.android"
        const val TELEGRAM_PACKAGE = "org.telegram.messenger"

        /**
         * Returns null when the fragment has no activity. Otherwise it hides the toolbar and the
         * confirm button so they are not drawn, then draws rootLayout onto a new ARGB_8888 bitmap.
         * It shows both views again before returning the bitmap. Because it is private in the
         * companion, only this class can call it.
         */
        private fun ZalneVikShareFragment.captureScreenshot(): Bitmap? {
            return activity?.run {
                binding.toolBar.visibility = View.GONE
                binding.confirmButton.visibility = View.GONE

                // Crop the visible window height so the bitmap excludes the area outside the visible frame
                val bitmap = Bitmap.createBitmap(binding.rootLayout.width, binding.rootLayout.height - binding.rootLayout.run {
                    // heightDiff is the real display height minus the bottom edge of the visible
                    // frame (top plus height). Example: a real height of 2400, with a frame top of
                    // 80 and a frame height of 2200, gives 2400 - 2280 = 120. A 2300-pixel
                    // rootLayout then becomes a 2180-pixel bitmap.
                    val rect = Rect()
                    window.decorView.getWindowVisibleDisplayFrame(rect)
                    val heightDiff = DisplayMetrics().also {
                        windowManager.defaultDisplay.getRealMetrics(it)
                    }.heightPixels - (rect.top + rect.height())

                    heightDiff
                }, Bitmap.Config.ARGB_8888)

                Canvas(bitmap).apply {
                    binding.rootLayout.draw(this)
                }

                binding.toolBar.visibility = View.VISIBLE
                binding.confirmButton.visibility = View.VISIBLE

                bitmap
            }
        }
    }

    @Inject lateinit var appNavigation: AppNavigation
    /**
     * Both are assigned in setupShareDialog. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var shareDialog: ShareDialog

    @JvmField var isImageReady = false
    @JvmField var isSharing = false
    @JvmField var isLoaded = false
    @JvmField var isVisible = false

    /**
     * Both view models are activity-scoped, so they outlive this view and are shared with other
     * fragments of the activity.
     */
    private val viewModel by activityViewModels<ZalneVikViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()

    override fun observeData() {
        profileViewModel.profileState.observe(viewLifecycleOwner, ProfileStateObserver(this, 8))
        viewModel.loadState.observe(viewLifecycleOwner, DispatchListener(this, 17))
        viewModel.shareEvent.observe(viewLifecycleOwner, MultiCallback(this, 14))
        viewModel.shareType.observe(viewLifecycleOwner, CallbackDispatcher(this, 17))
    }

    override fun setupShareDialog(bundle: Bundle?) {
        super.setupShareDialog(bundle)

        shareDialog = ShareDialog(requireActivity())

        // The sheet starts hidden, and the registered callback reacts to its state changes.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.toolbarView.rootLayout).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(BottomSheetCallback(this@ZalneVikShareFragment))
        }
    }

    override fun setupListeners() {
        binding.confirmButton.setOnClickListener(ActionClickListener(this, 4))
        binding.rootLayout.setOnClickListener(FragmentClickListener(this, 4))
        binding.toolbarView.downloadButton.setOnClickListener(DownloadClickListener(this, 6))
        binding.toolbarView.twitterButton.setOnClickListener(FragmentActionClickListener(this, 9))
        binding.toolbarView.facebookButton.setOnClickListener(FragmentClickHandler(this, 8))
        binding.toolbarView.telegramButton.setOnClickListener(FragmentNavClickListener(this, 8))

        binding.toolBar.setOnToolBarClickListener(object : ToolBarCommon.OnToolBarClickListener {
            override fun onBackClick() {
                activity?.onBackPressed()
            }
        })
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Saves the captured share image (BottomSheetCallback calls this once the sheet is hidden
     * after a download tap); the result arrives through viewModel.shareType.
     */
    fun downloadScreenshot() {
        captureScreenshot()?.let { saveScreenshot(requireContext(), it, viewModel) }
    }

    /**
     * Shows the captured share image in Facebook's share dialog (BottomSheetCallback calls this once
     * the sheet is hidden after a Facebook tap).
     */
    fun shareToFacebook() {
        captureScreenshot()?.let {
            shareDialog.show(SharePhotoContent.Builder().addPhoto(SharePhoto.Builder().setBitmap(it).build()).build())
        }
    }

    /**
     * Sends the captured share image to the app [packageName] (Twitter, Telegram): the picture goes
     * into the media store and its uri into a send intent for that app.
     */
    fun shareToApp(packageName: String) {
        captureScreenshot()?.let {
            // insertImage returns the new content uri as a string, or null if it fails. The
            // millisecond suffix gives each saved picture its own title.
            val picture = MediaStore.Images.Media.insertImage(requireContext().contentResolver, it, "sport_log" + System.currentTimeMillis(), null)
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the stream uri. A failed
            // insert leaves EXTRA_STREAM null.
            val intent = Intent(Intent.ACTION_SEND).setType("image/jpeg").setPackage(packageName)
                .putExtra(Intent.EXTRA_STREAM, picture?.let(Uri::parse)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // LiveData hands its last value to every new observer. Resetting to NONE keeps a recreated
        // view from reacting to an earlier share or download state.
        viewModel.shareType.value = ShareDownloadState.NONE
    }
}
