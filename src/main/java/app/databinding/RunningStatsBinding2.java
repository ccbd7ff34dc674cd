/*
 * Concrete binding that writes one RunningHistoryItem into three value views: distance, step count
 * and duration. setRunningStats stores the item, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2; executeBindings refreshes all three views when either bit is pending.
 * AppUtils formats the distance and duration, and the step count is shown as a plain number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.AppUtils;
import app.model.RunningHistoryItem;
import io.go2e.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RunningStatsBinding2 extends BaseRunningStatsBinding {
    public long dirtyFlags;

    public static final SparseIntArray runningIds = new SparseIntArray();

    static {
        runningIds.put(R.id.tvRunningTimeLabel, 4);
        runningIds.put(R.id.tvRunningStepLabel, 5);
        runningIds.put(R.id.tvRunningDistanceLabel, 6);
    }

    public RunningStatsBinding2(DataBindingComponent component, View view) {
        // Seven slots: 0 is the root, 1 to 3 are the time, step and distance value views, and 4 to
        // 6 are the labels from runningIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, runningIds));
    }

    // Receives the views found once by mapBindings.
    private RunningStatsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base constructor: distance value, distance label, step value, step
        // label, time value, time label, so the indices run 3, 6, 2, 5, 1, 4.
        super(component, view, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        runningDistanceValue.setTag(null);
        runningStepValue.setTag(null);
        runningTimeValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        RunningHistoryItem runningHistoryItem = this.runningStats;
        double distance = 0d;
        long j2 = j & 3;
        int i = 0, i_steps = 0;
        String string = null;
        if (j2 != 0) {
            // A null item leaves time, steps and distance at 0, and the three views are still
            // written, with zeros.
            if (runningHistoryItem != null) {
                i = runningHistoryItem.getTime();
                i_steps = runningHistoryItem.getSteps();
                distance = runningHistoryItem.getDistanceInMeter();
            }
            // Steps become text through String.valueOf, so 1234 steps shows as "1234" without
            // grouping.
            string = String.valueOf(i_steps);
        }
        if (j2 != 0) {
            AppUtils.setDistanceText(this.runningDistanceValue, distance, false);
            TextViewBindingAdapter.setText(this.runningStepValue, string);
            AppUtils.setDurationText(this.runningTimeValue, i, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setRunningStats(RunningHistoryItem runningHistoryItem) {
        this.runningStats = runningHistoryItem;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during binding is not lost.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.runningStats == variableId) {
            setRunningStats((RunningHistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
