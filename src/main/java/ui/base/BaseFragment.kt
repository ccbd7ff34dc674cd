/*
 * Base fragment that binds its already-inflated layout with data binding once the view exists and
 * releases the binding when the view is destroyed. Subclass hooks run once per view in the fixed
 * order observeLiveData, setupViews, initViews, initData. They run in onViewCreated on a fresh
 * start, or in onViewStateRestored when state is being restored. Loading requests go to the host
 * BaseActivity, and short message dialogs are shown directly.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.go2e.android.R

abstract class BaseFragment<BD : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    private var _binding: BD? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    val binding: BD get() = _binding
        ?: throw IllegalStateException("Cannot access view after view destroyed or before view creation")

    /** The binding, as the merged observers call it. */
    fun binding(): BD = binding

    fun setLoading(isLoading: Boolean) {
        // Nothing happens when the fragment is detached, the activity is finishing, or the host is
        // not a BaseActivity.
        if (activity != null && !requireActivity().isFinishing) {
            if (isLoading) {
                (activity as? BaseActivity<*>)?.showLoading()
            } else {
                (activity as? BaseActivity<*>)?.hideLoading()
            }
        }
    }

    fun showToastDialog(message: String) {
        if (activity?.isFinishing == true) return
        val toastDialog = Dialog(requireContext())
        toastDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        toastDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        toastDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        toastDialog.setContentView(R.layout.layout_toast_dialog)
        val tvMessage = toastDialog.findViewById<TextView>(R.id.tvMessage)!!
        tvMessage.text = message

        // Closing the dialog is left to the show listener; this method keeps no reference to it.
        toastDialog.setOnShowListener(FragmentDialogDismissOnShowListener(toastDialog))
        toastDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind(view)
        _binding?.lifecycleOwner = viewLifecycleOwner
        // With a null bundle the hooks run here. With a bundle they wait for onViewStateRestored,
        // which gets the same bundle, so they never run twice for one view.
        if (savedInstanceState == null) {
            observeLiveData(savedInstanceState)
            setupViews()
            initViews()
            initData()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            observeLiveData(savedInstanceState)
            setupViews()
            initViews()
            initData()
        }
    }

    override fun onDestroyView() {
        _binding?.unbind()
        // Cleared before super so that later binding access throws instead of touching a stale
        // view.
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
    protected open fun observeLiveData(savedInstanceState: Bundle?) {
        // Do nothing
    }
}
