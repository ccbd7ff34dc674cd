/*
 * Binds LiveData values into the tracker fragment's stats binding. The type chosen at construction
 * picks the branch: 0 treats each value as a GearResponse and sets the gear, any other type treats
 * it as an Integer count. In both cases pending bindings run at once so the views update within
 * the same callback.
 */
package app.running.hilt;

import androidx.lifecycle.Observer;

import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;

import app.databinding.BaseStatsBinding;

import app.model.GearResponse;

import ui.base.BaseFragment;

public final class TrackerLiveDataObserver implements Observer {
    public final int type;
    public final RunningTrackerFragment fragment;

    public TrackerLiveDataObserver(RunningTrackerFragment runningTrackerFragment, int i) {
        this.type = i;
        this.fragment = runningTrackerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BaseFragment fragment = this.fragment;
                // A value of any other class fails this cast with ClassCastException.
                GearResponse gear = (GearResponse) obj;
                ((BaseStatsBinding) fragment.getBinding()).setGear(gear);
                ((BaseStatsBinding) fragment.getBinding()).executePendingBindings();
                return;
            }
            default: {
                BaseFragment fragment = this.fragment;
                // Type 1, or any value except 0, lands here, so the value must be an Integer or
                // null.
                Integer count = (Integer) obj;
                ((BaseStatsBinding) fragment.getBinding()).setCount(count);
                ((BaseStatsBinding) fragment.getBinding()).executePendingBindings();
                return;
            }
        }
    }
}
