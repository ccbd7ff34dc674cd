/*
 * Callable that finishes the activity hosting the given splash fragment when invoked.
 */
package app.splash

import com.android.runningapp.ui.splash.SplashFragment

class FinishActivityAction(val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
