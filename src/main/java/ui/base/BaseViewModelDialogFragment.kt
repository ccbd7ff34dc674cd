package ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BaseViewModelDialogFragment<BD : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes layoutId: Int
) : BaseDialogFragment<BD>(layoutId) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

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
        viewModel.showError.observe(viewLifecycleOwner, this::showError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, which runs before onViewCreated calls observeLiveData, so the
        // lateinit is set by then.
        viewModel = createViewModel()
    }
}
