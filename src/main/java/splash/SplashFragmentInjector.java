package splash;

import com.android.runningapp.ui.splash.SplashFragment;

/**
 * The fragment component injects SplashFragment through this (AppComponent.FragmentCImpl).
 */
public interface SplashFragmentInjector {
    void injectSplash(SplashFragment splashFragment);
}
