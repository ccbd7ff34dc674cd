/*
 * Handles a long press on the stop button during a run. It logs an analytics event, marks the run
 * as stopping, turns tracking off, disables the button so it cannot be pressed again, and posts a
 * stop event through the fragment's RunningViewModel.
 */
package app.running.hilt;

import android.os.Bundle;
import android.view.View;

import com.android.runningapp.ui.tabRunning.RunningViewModel;
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.BaseStatsBinding;


public final class StopButtonLongClickListener implements View.OnLongClickListener {
    public final RunningTrackerFragment fragment;

    public StopButtonLongClickListener(RunningTrackerFragment runningTrackerFragment) {
        this.fragment = runningTrackerFragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        RunningTrackerFragment fragment = this.fragment;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(v.getContext());
        Bundle bundle = new Bundle();
        bundle.putString("action_name", "click_btn_stop");
        analytics.logEvent("action_click", bundle);
        // setValue updates stopping at once on the calling thread, while the stop event below uses
        // postValue and reaches observers later on the main thread.
        fragment.getRunningViewModel().getStopping().setValue(Boolean.TRUE);
        fragment.getRunningViewModel().setTrackingEnabled(false);
        ((BaseStatsBinding) fragment.getBinding()).layoutActions.btnStop.setEnabled(false);
        RunningViewModel model = fragment.getRunningViewModel();
        // Throws IllegalStateException when getContext returns null, so the stop event is posted
        // only while the fragment still has a context.
        fragment.requireContext();
        model.getStopEvent().postValue("");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
