package app.running.inject

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.android.runningapp.ui.tabRunning.RunningFragment
import ui.base.BaseViewModel

/** Implemented by the fragment component (AppComponent.FragmentCImpl.injectRunning). */
interface RunningFragmentInjector {
    fun injectRunning(runningFragment: RunningFragment)
}

/**
 * Hilt base of RunningFragment, the run tab's container. Its hook setupNavigation runs once the
 * view (and so the child nav host) exists, with the view's saved state.
 */
abstract class HiltRunningHostFragmentBase(layoutId: Int) : HiltRunningFragmentBase<ViewDataBinding>(layoutId) {

    override fun inject(fragmentComponent: Any) {
        (fragmentComponent as RunningFragmentInjector).injectRunning(this as RunningFragment)
    }

    /** The view model the screen works with. */
    abstract fun getViewModel(): BaseViewModel

    open fun setupNavigation(savedInstanceState: Bundle?) {}

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        setupNavigation(savedInstanceState)
    }
}
