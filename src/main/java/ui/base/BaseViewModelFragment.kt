package ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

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
        viewModel.showError.observe(viewLifecycleOwner, this::showError)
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
