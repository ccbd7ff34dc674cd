package app.running.inject

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment
import ui.base.BaseViewModel

/** Implemented by the fragment component (AppComponent.FragmentCImpl.injectRunningMap). */
interface RunningMapFragmentInjector {
    fun injectRunningMap(runningMapFragment: RunningMapFragment)
}

/**
 * Hilt base of RunningMapFragment. Its hooks, once the view exists: initAnalyticsAndMap with the
 * view's saved state, then bindViews.
 */
abstract class HiltRunningMapFragmentBase<BD : ViewDataBinding>(layoutId: Int) : HiltRunningFragmentBase<BD>(layoutId) {

    override fun inject(fragmentComponent: Any) {
        (fragmentComponent as RunningMapFragmentInjector).injectRunningMap(this as RunningMapFragment)
    }

    /** The view model the screen works with. */
    abstract val viewModel: BaseViewModel

    open fun initAnalyticsAndMap(savedInstanceState: Bundle?) {}

    open fun bindViews() {}

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        initAnalyticsAndMap(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        bindViews()
    }
}
