package app.running.inject

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.android.runningapp.ui.tabRunning.countdown.CountDownFragment

/** Implemented by the fragment component (AppComponent.FragmentCImpl.injectCountDown). */
interface CountDownFragmentInjector {
    fun injectCountDown(countDownFragment: CountDownFragment)
}

/**
 * Hilt base of CountDownFragment. Its hooks: startCountDown runs once the view exists, with the
 * view's saved state; setupClickListeners after it.
 */
abstract class HiltCountDownFragmentBase<BD : ViewDataBinding>(layoutId: Int) : HiltRunningFragmentBase<BD>(layoutId) {

    override fun inject(fragmentComponent: Any) {
        (fragmentComponent as CountDownFragmentInjector).injectCountDown(this as CountDownFragment)
    }

    open fun startCountDown(savedInstanceState: Bundle?) {}

    open fun setupClickListeners() {}

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        startCountDown(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        setupClickListeners()
    }
}
