package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The tracker screen's binding (fragment_running_tracker) as its step observer names it: the
 * included layout_running_info. BaseStatsBinding extends it and sets the include.
 */
public abstract class RunningTrackerBinding extends ViewDataBinding {

    public MetricsBinding layoutRunningInfo;

    protected RunningTrackerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
