package app.running.inject

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment
import ui.base.BaseViewModel

/** Implemented by the fragment component (AppComponent.FragmentCImpl.injectRunningTop). */
interface RunningTopFragmentInjector {
    fun injectRunningTop(runningTopFragment: RunningTopFragment)
}

/**
 * Hilt base of RunningTopFragment. Its hooks, once the view exists: observeViewModels, then
 * initView with the view's saved state, then setupListeners.
 */
abstract class HiltRunningTopFragmentBase<BD : ViewDataBinding, VM : BaseViewModel>(layoutId: Int) :
    HiltRunningFragmentBase<BD>(layoutId) {

    override fun inject(fragmentComponent: Any) {
        (fragmentComponent as RunningTopFragmentInjector).injectRunningTop(this as RunningTopFragment)
    }

    /** The view model the screen works with. */
    abstract fun getViewModel(): VM

    open fun observeViewModels() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupListeners() {}

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        observeViewModels()
        initView(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        setupListeners()
    }
}
