package ui.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class BaseViewModelFragment<BD : ViewDataBinding, VM : BaseViewModel>
    (@LayoutRes layoutId: Int) : BaseFragment<BD>(layoutId) {

    lateinit var viewModel: VM

    /**
     * Create and return an instance of ViewModel which be used in the data binding
     * @return the ViewModel
     */
    protected abstract fun createViewModel(): VM

    /**
     * The observers are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed.
     */
    override fun observeLiveData(savedInstanceState: Bundle?) {
        viewModel.errorMessage.observe(viewLifecycleOwner, this::handleErrorMessage)
        viewModel.errorDetail.observe(viewLifecycleOwner, this::handleErrorDetail)
        viewModel.showLoading.observe(viewLifecycleOwner, this::showLoading)
    }

    /**
     * A String is shown as is, an Int as a string resource id; an empty or unresolvable message
     * shows nothing.
     */
    fun handleErrorMessage(message: Any?) {
        val text = messageText(message)
        if (!TextUtils.isEmpty(text)) showToastDialog(text)
    }

    /**
     * Only the code E00011 is forwarded, as a local broadcast that MainActivity answers with a
     * logout.
     */
    fun handleErrorDetail(detail: Any?) {
        val code = messageText(detail)
        if (code == "E00011") {
            val intent = Intent("com.android.running.BROADCAST_ERROR_CODE")
            intent.putExtra("error_code", code)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    fun showLoading(isLoading: Boolean?) {
        setLoading(isLoading == true)
    }

    private fun messageText(value: Any?): String = when (value) {
        is String -> value
        is Int -> try { getString(value) } catch (e: Exception) { "" }
        else -> ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view callback reads viewModel.
        viewModel = createViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the activity's loading dialog, so a loading state this fragment started does not
        // outlive its view.
        setLoading(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
