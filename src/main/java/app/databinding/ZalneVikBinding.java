/*
 * Shows three totals of the selected running history (distance, number of runs and time), read
 * from a LiveData held by the view model. Besides the view model variable, it observes that
 * LiveData in local field slot 0, so a new value sets bit 0x1 and lets the base class schedule a
 * rebind. Bit 0x2 is a new view model and 0x4 a full invalidation; mask 0x7 means any of them
 * refreshes all three value views. Each executeBindings re-reads the view model's LiveData and
 * re-registers it, so switching view models moves the observer to the new LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel;

import app.helpers.AppUtils;
import app.model.RunningHistoryResponse;

import io.go2e.android.R;

public class ZalneVikBinding extends LorreDexBinding  {

    /**
     * The label and unit views go to slots 4 to 9; the three value views are the tagged slots 1 to
     * 3 and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTotalDistanceLabel, 4);
        sViewsWithIds.put(R.id.tvDistanceUnit, 5);
        sViewsWithIds.put(R.id.tvRunUnit, 6);
        sViewsWithIds.put(R.id.tvTotalRunLabel, 7);
        sViewsWithIds.put(R.id.tvTotalTimeLabel, 8);
        sViewsWithIds.put(R.id.tvTimeUnit, 9);
    }

    public long dirtyFlags = -1L;

    public ZalneVikBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ZalneVikBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed-field slot that
        // updateLiveDataRegistration uses with index 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                );
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.distanceView.setTag((Object)null);
        this.runCountView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLog((LiveData<RunningHistoryResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change, which is the id a LiveData update arrives with.
     */
    private boolean onChangeViewModelSelectedLog(LiveData<RunningHistoryResponse> ViewModelSelectedLog, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Only the bit is set here; returning true lets the base class request the rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ZalneVikViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a LiveData update arriving mid-pass sets 0x1 again and
        // gets another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZalneVikViewModel viewModel = this.viewModel;
        RunningHistoryResponse viewModelSelectedLogValue = null;
        double viewModelSelectedLogValueTotalDistances = 0.0;
        int viewModelSelectedLogValueTotalTimes = 0;
        int viewModelSelectedLogValueTotalRecord = 0;
        // Any of the three bits leads to re-reading the view model, its LiveData and the current
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelSelectedLog = null;
                if (viewModel != null) {
                    // read viewModel.selectedLog
                    viewModelSelectedLog = viewModel.getSelectedLog();
                }
                // Points slot 0 at the current LiveData and drops the old one; a null LiveData
                // only unregisters. LiveData values are observed only once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelSelectedLog);

                if (viewModelSelectedLog != null) {
                    // read viewModel.selectedLog.value
                    viewModelSelectedLogValue = (RunningHistoryResponse) viewModelSelectedLog.getValue();
                }

                // Example: with no view model, no LiveData or no value yet, the totals stay 0.0, 0
                // and 0, so the run count text reads "0".
                if (viewModelSelectedLogValue != null) {
                    // read viewModel.selectedLog.value.totalDistances
                    viewModelSelectedLogValueTotalDistances = viewModelSelectedLogValue.getTotalDistances();
                    // read viewModel.selectedLog.value.totalTimes
                    viewModelSelectedLogValueTotalTimes = viewModelSelectedLogValue.getTotalTimes();
                    // read viewModel.selectedLog.value.totalRecord
                    viewModelSelectedLogValueTotalRecord = viewModelSelectedLogValue.getTotalRecord();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppUtils.setDistanceText(this.distanceView, viewModelSelectedLogValueTotalDistances, false);
            TextView runCountView = this.runCountView;
            // String.valueOf of an int never returns null, so the count view always gets a number.
            runCountView.setText(String.valueOf(viewModelSelectedLogValueTotalRecord));
            AppUtils.setDurationText(this.timeView, viewModelSelectedLogValueTotalTimes, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel is a variable here; a value of another type fails the cast, and other ids
        // return false.
        if (io.go2e.android.BR.viewModel == variableId) {
            setViewModel((ZalneVikViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
