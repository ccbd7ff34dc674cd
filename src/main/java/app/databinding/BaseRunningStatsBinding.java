/*
 * Abstract binding for a running-stats layout that keeps the distance, step and time value views
 * and one RunningHistoryItem variable; the label views passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.RunningHistoryItem;

public abstract class BaseRunningStatsBinding extends ViewDataBinding {
    public RunningHistoryItem runningStats;
    public final AppCompatTextView runningDistanceValue;
    public final AppCompatTextView runningStepValue;
    public final AppCompatTextView runningTimeValue;
    /**
     * Implementations store the item and flag it so that all three value views are refreshed on
     * the next binding pass.
     */
    public abstract void setRunningStats(RunningHistoryItem historyItem);

    public BaseRunningStatsBinding(Object component, View view, int i,
                                   AppCompatTextView runningDistanceValue,
                                   AppCompatTextView runningDistanceLabel,
                                   AppCompatTextView runningStepValue,
                                   AppCompatTextView runningStepLabel,
                                   AppCompatTextView runningTimeValue,
                                   AppCompatTextView runningTimeLabel) {
        super(component, view, i);
        this.runningDistanceValue = runningDistanceValue;
        this.runningStepValue = runningStepValue;
        this.runningTimeValue = runningTimeValue;
    }
}
