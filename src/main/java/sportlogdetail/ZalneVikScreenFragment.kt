package sportlogdetail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ui.base.BaseFragment
import ui.base.BaseViewModel

/**
 * Base of the run detail and share screens. Their view model is the activity's shared
 * ZalneVikViewModel, which they keep under the name viewModel themselves, so this base observes
 * the error and loading state of provideViewModel() the way BaseViewModelFragment does for its own.
 */
abstract class ZalneVikScreenFragment<BD : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseFragment<BD>(layoutId) {

    /** The screen's view model; this base observes its loading and error state. */
    protected abstract fun provideViewModel(): BaseViewModel

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        val model = provideViewModel()
        model.errorMessage.observe(viewLifecycleOwner, this::handleErrorMessage)
        model.errorDetail.observe(viewLifecycleOwner, this::handleErrorDetail)
        model.showLoading.observe(viewLifecycleOwner) { setLoading(it == true) }
    }

    /** A String is shown as is, an Int as a string resource id. */
    fun handleErrorMessage(message: Any?) {
        val text = messageText(message)
        if (!TextUtils.isEmpty(text)) showToastDialog(text)
    }

    /** The code E00011 is forwarded as the local broadcast that MainActivity answers with a logout. */
    fun handleErrorDetail(detail: Any?) {
        val code = messageText(detail)
        if (code == "E00011") {
            val intent = Intent("com.android.running.BROADCAST_ERROR_CODE")
            intent.putExtra("error_code", code)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    private fun messageText(value: Any?): String = when (value) {
        is String -> value
        is Int -> try { getString(value) } catch (e: Exception) { "" }
        else -> ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setLoading(false)
    }
}
