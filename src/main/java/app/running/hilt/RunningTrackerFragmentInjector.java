/*
 * Interface the tracker fragment's component is cast to, to inject RunningTrackerFragment.
 */
package app.running.hilt;

import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;

public interface RunningTrackerFragmentInjector {
    void injectRunningTracker(RunningTrackerFragment runningTrackerFragment);
}
