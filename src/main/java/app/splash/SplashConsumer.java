/*
 * Single-method callback that receives a SplashFragment to act on.
 */
package app.splash;

import com.android.runningapp.ui.splash.SplashFragment;

public interface SplashConsumer {
    void accept(SplashFragment splashFragment);
}
