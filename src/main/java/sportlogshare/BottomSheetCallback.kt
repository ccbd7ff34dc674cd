package sportlogshare

import android.view.View
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The share sheet's state callback: once the sheet is hidden after one of its buttons set its flag,
 * the screen is captured and handed on: saved (download, isSharing), shown in Facebook's share dialog
 * (isImageReady), or sent to Twitter (isLoaded) or Telegram (isVisible). The flag is cleared first.
 */
class BottomSheetCallback(private val fragment: ZalneVikShareFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) return
        when {
            fragment.isSharing -> {
                fragment.isSharing = false
                fragment.downloadScreenshot()
            }
            fragment.isImageReady -> {
                fragment.isImageReady = false
                fragment.shareToFacebook()
            }
            fragment.isLoaded -> {
                fragment.isLoaded = false
                fragment.shareToApp(ZalneVikShareFragment.TWITTER_PACKAGE)
            }
            fragment.isVisible -> {
                fragment.isVisible = false
                fragment.shareToApp(ZalneVikShareFragment.TELEGRAM_PACKAGE)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
