package app.ui.base2

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ui.base.BaseFragment
import ui.base.BaseViewModel

/**
 * The hooks the home, how-to-play, profile and edit screens override, run from [BaseFragment]'s
 * setup: observers first (with the screen's view model's error and loading observers), then
 * [initView], then the click listeners.
 */
abstract class ScreenBindingFragment<BD : ViewDataBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment<BD>(layoutId) {

    /** The screen's view model, whose error messages and loading flag this base shows. */
    open val viewModel: VM? get() = null

    private var viewState: Bundle? = null

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupObservers() {}

    open fun observeStates() {}

    open fun observeEvents() {}

    open fun setOnClick() {}

    open fun setupClickListeners() {}

    fun showMessage(message: String) = showToastDialog(message)

    fun toast(message: Any?) {
        val text = when (message) {
            is Int -> getString(message)
            null -> return
            else -> message.toString()
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        viewState = savedInstanceState
        viewModel?.let { vm ->
            vm.errorMessage.observe(viewLifecycleOwner) { message ->
                val text = when (message) {
                    is String -> message
                    is Int -> getString(message)
                    else -> ""
                }
                if (text.isNotEmpty()) showToastDialog(text)
            }
            vm.showLoading.observe(viewLifecycleOwner) { setLoading(it == true) }
        }
        setupObservers()
        observeStates()
        observeEvents()
    }

    override fun setupViews() {
        initView(viewState)
    }

    override fun initViews() {
        setOnClick()
        setupClickListeners()
    }
}
