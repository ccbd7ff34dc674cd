package app.running.inject

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment
import ui.base.BaseViewModel

/** Implemented by the fragment component (AppComponent.FragmentCImpl.injectRunningStart). */
interface RunningStartFragmentInjector {
    fun injectRunningStart(runningStartFragment: RunningStartFragment)
}

/**
 * Hilt base of RunningStartFragment. Its hooks, once the view exists: observeViewModels, then
 * onStartScreen with the view's saved state, then setupClickListeners.
 */
abstract class HiltRunningStartFragmentBase<BD : ViewDataBinding>(layoutId: Int) : HiltRunningFragmentBase<BD>(layoutId) {

    override fun inject(fragmentComponent: Any) {
        (fragmentComponent as RunningStartFragmentInjector).injectRunningStart(this as RunningStartFragment)
    }

    /** The view model the screen works with. */
    abstract val viewModel: BaseViewModel

    open fun observeViewModels() {}

    open fun onStartScreen(savedInstanceState: Bundle?) {}

    open fun setupClickListeners() {}

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        observeViewModels()
        onStartScreen(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        setupClickListeners()
    }
}
