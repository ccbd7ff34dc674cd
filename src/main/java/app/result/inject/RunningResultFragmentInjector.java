/*
 * Declares the injection entry point for RunningResultFragment fields.
 */
package app.result.inject;

import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;

public interface RunningResultFragmentInjector {
    void injectRunningResult(RunningResultFragment runningResultFragment);
}
