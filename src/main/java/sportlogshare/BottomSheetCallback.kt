package sportlogshare

import android.view.View
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The share sheet's state callback: once the sheet is hidden after a download tap (isSharing), the
 * screen is captured and saved.
 */
class BottomSheetCallback(private val fragment: ZalneVikShareFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isSharing) {
            fragment.isSharing = false
            fragment.downloadScreenshot()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
