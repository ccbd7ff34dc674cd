/*
 * Binds a run status bar: a state label with an icon, a GPS label with a signal icon and
 * background, and a stamina progress bar. Three setters store progressMax, progressCurrent and
 * progressInfo, each setting one dirty bit and requesting a rebind. executeBindings snapshots and
 * clears the bits, then refreshes only the views whose inputs changed. progressMax is read as a
 * run-state code, progressCurrent as a GPS quality code, and progressInfo as the source of stamina
 * values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView2;

import io.go2e.android.R;

import app.model.UserInfoResponse;

public class RunStatusBinding extends ProgressViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means progressMax, 2 progressInfo, 4 progressCurrent and 8 a full invalidation; the
     * masks 9, 0xC and 0xA each pair one input bit with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.btnBack, 4);
        viewIds.put(R.id.pvEarnCoin, 5);
    }

    public RunStatusBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RunStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 to 3 have no entry in viewIds, so mapBindings fills them from the layout's
        // binding tags, which are cleared below once mapped; slots 4 and 5 come from the id table.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[2], (ProgressView2) bindings[5], (ProgressView2) bindings[3]);
        labelStart.setTag(null);
        labelEnd.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        barEnd.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProgressInfo(final UserInfoResponse progressInfo) {
        this.progressInfo = progressInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Each setter sends its own property id to notifyPropertyChanged: 30 here, 6 for
        // progressCurrent and 25 for progressMax.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer progressMax = this.progressMax;
        UserInfoResponse progressInfo = this.progressInfo;
        Integer progressCurrent = this.progressCurrent;
        double stamina = 0.0;
        double currentStamina;
        getStaminaCallable: {
            // Stamina is read only when bit 2 or 8 is set and a response exists; otherwise both
            // values stay 0.0, which is what the bar receives when progressInfo is null.
            if ((dirtyFlags & 10) == 0 || progressInfo == null) {
                currentStamina = 0.0;
                break getStaminaCallable;
            }
            stamina = progressInfo.getMaximumStamina();
            currentStamina = progressInfo.getCurrentStamina();
        }
        if ((dirtyFlags & 9) != 0) {
            final AppCompatTextView stateText = labelStart;
            // State text by code: 1 is walking, 2 moon_walking, 0 running and 3 pause; null or any
            // other value also yields moon_walking.
            stateText.setText(progressMax == null || progressMax != 1 ? (progressMax == null || progressMax != 2 ? (progressMax == null || progressMax != 0 ? (progressMax == null || progressMax != 3 ? stateText.getContext().getString(R.string.moon_walking) : stateText.getContext().getString(R.string.pause)) : stateText.getContext().getString(R.string.running)) : stateText.getContext().getString(R.string.moon_walking)) : stateText.getContext().getString(R.string.walking));
            // Icon by code: 2 gives ic_state_invalid and 3 ic_state_pause; anything else,
            // including null, gives ic_state_valid. So code 2 shows moon_walking with the invalid
            // icon.
            final int state = progressMax == null || progressMax != 2 ? (progressMax == null || progressMax != 3 ? R.drawable.ic_state_valid : R.drawable.ic_state_pause) : R.drawable.ic_state_invalid;
            stateText.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat.getDrawable(stateText.getResources(), state, null), null, null, null);
        }
        if ((dirtyFlags & 0xC) != 0) {
            final AppCompatTextView gpsText = labelEnd;
            final Drawable valueDrawable;
            final int background;
            // GPS code 1 gives the bad icon and background, 2 the normal ones and 3 the good ones;
            // null or any other value shows the none icon on the bad background.
            if (progressCurrent != null && progressCurrent == 1) {
                valueDrawable = ResourcesCompat.getDrawable(gpsText.getResources(), R.drawable.ic_gps_bad, null);
                background = R.drawable.bg_gps_bad;
            } else if (progressCurrent != null && progressCurrent == 2) {
                valueDrawable = ResourcesCompat.getDrawable(gpsText.getResources(), R.drawable.ic_gps_normal, null);
                background = R.drawable.bg_gps_normal;
            } else if (progressCurrent != null && progressCurrent == 3) {
                valueDrawable = ResourcesCompat.getDrawable(gpsText.getResources(), R.drawable.ic_gps_good, null);
                background = R.drawable.bg_gps_good;
            } else {
                valueDrawable = ResourcesCompat.getDrawable(gpsText.getResources(), R.drawable.ic_gps_none, null);
                background = R.drawable.bg_gps_bad;
            }
            gpsText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, valueDrawable, null);
            gpsText.setBackgroundResource(background);
        }
        // Runs on bit 2 or 8. For example, a response with maximum 100 and current 40 sets the
        // bar's maximum to 100f first and then its value to 40f.
        if ((dirtyFlags & 0xA) != 0) {
            final ProgressView2 maxBar = barEnd;
            Number toValue = stamina;
            if (toValue != null) {
                final double n = toValue.doubleValue();
                maxBar.getBinding().progressView.setMaxValue((float) n);
            }
            final ProgressView2 valueBar = barEnd;
            toValue = currentStamina;
            if (toValue != null) {
                final double n2 = toValue.doubleValue();
                valueBar.getBinding().progressView.setValue((float) n2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 8, which every mask in executeBindings includes, so the next pass
        // refreshes all three groups of views.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setProgressCurrent(final Integer progressCurrent) {
        this.progressCurrent = progressCurrent;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setProgressMax(final Integer progressMax) {
        this.progressMax = progressMax;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the three variables by BR id and casts the value, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false.
        if (io.go2e.android.BR.progressInfo == variableId) {
            setProgressInfo((UserInfoResponse) variable);
        } else if (io.go2e.android.BR.progressCurrent == variableId) {
            setProgressCurrent((Integer) variable);
        } else if (io.go2e.android.BR.progressMax == variableId) {
            setProgressMax((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
