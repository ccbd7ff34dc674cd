package ui.base

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import io.go2e.android.R
import android.app.Dialog
import android.widget.TextView
import fragments.CancelableFragment

/**
 * The binding exists only between onViewCreated and onDestroyView. The setup hooks run once per
 * view, in the order observe, setupViews, initViews, initData.
 */
abstract class BaseDialogFragment<BD : ViewDataBinding>(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    private var _binding: BD? = null
    /**
     * Throws when called outside the window between onViewCreated and onDestroyView.
     */
    val binding: BD get() = _binding
        ?: throw IllegalStateException("Cannot access view after view destroyed or before view creation")

    /** The binding, as the merged observers call it. */
    fun binding(): BD = binding

    /**
     * Reports cancelable only for subclasses that implement CancelableFragment.
     */
    override fun isCancelable() = this is CancelableFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created. 100 by 100 maps to
        // MATCH_PARENT on both axes.
        if (isAvatarDialog()) {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            setDialogSize(100, 100)
        }
    }

    /**
     * Initialise [binding]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind(view)
        _binding?.lifecycleOwner = viewLifecycleOwner
        // Other dialogs are sized from getWidthPercent and getHeightPercent. Both default to -1,
        // which means wrap content.
        if (!isAvatarDialog()) {
            val percentWidth = getWidthPercent()
            val percentHeight = getHeightPercent()
            setDialogSize(percentWidth, percentHeight)
        }
        // 0 keeps the theme's window background.
        if (getBackgroundResource() > 0) {
            dialog?.window?.setBackgroundDrawableResource(getBackgroundResource())
        }
        // On first creation setup runs here. On restore it waits for onViewStateRestored, so
        // exactly one of the two paths runs for each view.
        if (savedInstanceState == null) {
            observeLiveData(savedInstanceState)
            setupViewsInternal()
            initViews()
            initData()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            observeLiveData(savedInstanceState)
            setupViewsInternal()
            initViews()
            initData()
        }
    }

    override fun onDestroyView() {
        _binding?.unbind()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Use [binding] to bind viewModel and event for xml
     */
    protected open fun initViews() {
        // Do nothing
    }

    /**
     * Use [binding] to get view for set up
     */
    protected open fun setupViews() {
        // Do nothing
    }

    /**
     * Use ViewModel to init data for this View
     */
    protected open fun initData() {
        // Do nothing
    }

    /**
     * Use ViewModel to observeLiveData to [LiveData]
     */
    protected abstract fun observeLiveData(savedInstanceState: Bundle?)

    // AvatarDialogFragment is told by name: it depends on screens that are built apart from this base.
    private fun isAvatarDialog() = javaClass.name == "app.ui.base.AvatarDialogFragment"

    private fun setupViewsInternal() {
        setupViews()
    }

    /**
     * Resizes the dialog window relative to the screen
     *
     * @param percentWidth percent of the screen width (-1 is WRAP_CONTENT, 100 is MATCH_PARENT)
     * @param percentHeight percent of the screen height (-1 is WRAP_CONTENT, 100 is MATCH_PARENT)
     */
    fun setDialogSize(percentWidth: Int, percentHeight: Int) {
        // These are the system display metrics, so the sizes are taken from the full screen rather
        // than from the activity window.
        val metrics = Resources.getSystem().displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val screenRect = Rect(0, 0, screenWidth, screenHeight)
        // For example, 80 gives 0.8 × 1080 = 864 px on a 1080 px wide screen. -1 gives
        // WRAP_CONTENT and 100 gives MATCH_PARENT.
        val width = when (val percentWidthTemp = if (percentWidth == -1) -1f else percentWidth.toFloat()/100) {
            -1f -> {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            1f -> {
                WindowManager.LayoutParams.MATCH_PARENT
            }
            else -> {
                (screenRect.width() * percentWidthTemp).toInt()
            }
        }
        val height = when (val percentHeightTemp = if (percentHeight == -1) -1f else percentHeight.toFloat()/100) {
            -1f -> {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            1f -> {
                WindowManager.LayoutParams.MATCH_PARENT
            }
            else -> {
                (screenRect.height() * percentHeightTemp).toInt()
            }
        }
        // Has no effect while the dialog or its window is null.
        dialog?.window?.setLayout(width, height)
    }

    /**
     * The size of the Dialog with respect to the screen width
     * @return percentWidth
    */
    protected open fun getWidthPercent() : Int {
        return -1 // Default
    }

    /**
     * The size of the Dialog with respect to the screen height
     * @return percentHeight
    */
    protected open fun getHeightPercent() : Int {
        return -1 // Default
    }

    /**
     * Drawable resource for the dialog window background; 0 keeps the theme's background
     */
    @DrawableRes
    open fun getBackgroundResource() : Int {
        return 0
    }

    /**
     * The method to show the dialog with a message
     *
     * @param message for display in the dialog
     */
    fun showToastDialog(message: String){
        // requireContext throws if the fragment is not attached. Dismissal is left to
        // DialogDismissOnShowListener.
        val toastDialog = Dialog(requireContext())
        toastDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        toastDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        toastDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        toastDialog.setContentView(R.layout.layout_toast_dialog)
        val tvMessage = toastDialog.findViewById<TextView>(R.id.tvMessage)!!
        tvMessage.text = message

        toastDialog.setOnShowListener(DialogDismissOnShowListener(toastDialog))
        toastDialog.show()
    }
}
