/*
 * Fills the run statistics views from one RunningHistoryItem. A call to setRunStats or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then copies the item's
 * earned amount, steps, time and distance into locals and writes them to the text views, partly
 * through the AppUtils speed, distance and duration helpers. No field inside the item is observed,
 * so later changes to it appear only after setRunStats or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import app.model.RunningHistoryItem;

public class RunStatsBindingImpl extends RunStatsBinding {

    /**
     * The ten icon and label views have no binding expression and are looked up by id into slots 6
     * to 15; slots 1 to 5 hold the bound text views and slot 0 the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(io.go2e.android.R.id.ivDistance, 6);
            sViewsWithIds.put(io.go2e.android.R.id.tvDistanceLabel, 7);
            sViewsWithIds.put(io.go2e.android.R.id.ivAverageSpeed, 8);
            sViewsWithIds.put(io.go2e.android.R.id.tvAverageSpeedLabel, 9);
            sViewsWithIds.put(io.go2e.android.R.id.ivTime, 10);
            sViewsWithIds.put(io.go2e.android.R.id.tvTimeLabel, 11);
            sViewsWithIds.put(io.go2e.android.R.id.ivStep, 12);
            sViewsWithIds.put(io.go2e.android.R.id.tvStepLabel, 13);
            sViewsWithIds.put(io.go2e.android.R.id.ivCoinSet, 14);
            sViewsWithIds.put(io.go2e.android.R.id.tvCoinSetLabel, 15);
    };

    public RunStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private RunStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The slot order follows the base
        // constructor's parameters: for example, slot 2 becomes iconView and slot 5 distanceText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.distanceText.setTag(null);
        this.averageSpeedText.setTag(null);
        this.timeText.setTag(null);
        this.stepText.setTag(null);
        root.setTag(io.go2e.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full invalidation. Because both update blocks use the 0x3
                // mask, it rewrites every text view even when no item is set.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRunStats(RunningHistoryItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0 marks a new item; listeners are notified before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setRunStats call during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so the whole pass works from one reference.
        app.model.RunningHistoryItem viewModel = this.viewModel;
        double viewModelGetEarned = 0;
        java.lang.String viewModelGetEarnedJavaLangString = null;
        int viewModelGetTime = 0;
        int viewModelGetSteps = 0;
        java.lang.String viewModelGetTimeJavaLangString = null;
        int viewModelSteps = 0;
        double viewModelDistanceInMeter = 0;

        // Either flag triggers a full reread; there is no finer mask because the item is the only
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all values stay 0. Earned then shows "0.0" and steps show "0".
                if (viewModel != null) {
                    // read viewModel.earned
                    viewModelGetEarned = viewModel.getEarned();
                    // read viewModel.steps
                    viewModelGetSteps = viewModel.getSteps();
                    // read viewModel.time
                    viewModelGetTime = viewModel.getTime();
                    // read viewModel.distanceInMeter
                    viewModelDistanceInMeter = viewModel.getDistanceInMeter();
                }


                // read String.valueOf(viewModel.getEarned())
                viewModelGetEarnedJavaLangString = java.lang.String.valueOf(viewModelGetEarned);
                // read String.valueOf(viewModel.getSteps())
                viewModelGetTimeJavaLangString = java.lang.String.valueOf(viewModelGetSteps);
                // Steps show unformatted and the time (seconds) as a duration: 1500 steps read
                // "1500", a time of 480 reads "00:08:00".
                viewModelSteps = viewModelGetTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The helper receives the whole item, which may be null, rather than a value derived
            // from it.
            app.helpers.AppUtils.setSpeedText(this.iconView, viewModel, true);
            // Views are filled as the calls say: distanceText gets earned, averageSpeedText gets
            // distance in meters, timeText gets the steps and stepText the time through setDurationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelGetEarnedJavaLangString);
            // Example: an item with earned 2.5 and distanceInMeter 3200.0 puts "2.5" in
            // distanceText and passes 3200.0 to setDistanceText for averageSpeedText.
            app.helpers.AppUtils.setDistanceText(this.averageSpeedText, viewModelDistanceInMeter, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelGetTimeJavaLangString);
            app.helpers.AppUtils.setDurationText(this.stepText, viewModelSteps, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the runStats id is accepted. Any other id returns false, and a value that is not a
        // RunningHistoryItem throws ClassCastException.
        if (io.go2e.android.BR.runStats == variableId) {
            setRunStats((RunningHistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
