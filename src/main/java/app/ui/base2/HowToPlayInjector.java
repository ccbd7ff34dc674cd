/*
 * Component contract that injects dependencies into a HowToPlayFragment during
 * HiltBindingFragment.inject.
 */
package app.ui.base2;

import com.android.runningapp.ui.howToPlay.HowToPlayFragment;

public interface HowToPlayInjector {

    void injectHowToPlay(HowToPlayFragment fragment);
}
