/*
 * Binds a one-time-code entry screen with six code fields, a title, errorText and hintText. A
 * LoginUiState from setFilterState and a CountDownState from setSortState each set one dirty bit.
 * executeBindings passes whether the login state is a Failure to b_2.i for the root view, and from
 * the countdown state works out errorText's enabled state and color, the booleans for both texts,
 * and, during a tick, the remaining seconds shown in hintText.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.flow.CountDownState;
import app.login.flow.LoginUiState;

import com.google.gson.internal.b_2;

import io.go2e.android.R;

public class ResendOtpBinding extends BaseFilterEditBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.edtText1, 4);
        sViewsWithIds.put(R.id.edtText2, 5);
        sViewsWithIds.put(R.id.edtText3, 6);
        sViewsWithIds.put(R.id.edtText4, 7);
        sViewsWithIds.put(R.id.edtText5, 8);
        sViewsWithIds.put(R.id.edtText6, 9);
    }
    public final ConstraintLayout mboundView0;

    public ResendOtpBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 3 to 9 are the id-mapped title and code fields, and 0 to 2 hold the root,
        // errorText and hintText, which are not listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ResendOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit; filterState uses 0x1 and sortState 0x2, which gives the masks
     * 0x5 and 0x6 below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSortState(CountDownState sortState) {
        this.sortState = sortState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setFilterState(LoginUiState FilterState) {
        this.filterState = FilterState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginUiState filterState = this.filterState;
        CountDownState sortState = this.sortState;
        // A null filterState is not a Failure, so the root view gets false.
        boolean filterStateIsFailure = (dirtyFlags & 0x5L) != 0 ? filterState instanceof LoginUiState.Failure : false;
        long sortStateDirty = dirtyFlags & 0x6L;
        boolean sortStateIsCountDownFinished;
        boolean sortStateIsCountDownTick;
        boolean sortStateIsNotIdle;
        int errorTextColor;
        if (sortStateDirty != 0) {
            sortStateIsCountDownFinished = sortState instanceof CountDownState.CountDownFinished;
            boolean sortStateIsCountDownIdle = sortState instanceof CountDownState.CountDownIdle;
            sortStateIsCountDownTick = sortState instanceof CountDownState.CountDownTick;
            if (sortStateDirty != 0) {
                dirtyFlags |= sortStateIsCountDownFinished ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= sortStateIsCountDownTick ? 0x10L : 0x8L;
            }
            // Anything that is not CountDownIdle, a null state included, counts as not idle, so
            // errorText gets true.
            sortStateIsNotIdle = !sortStateIsCountDownIdle;
            // The disable color is used only while ticking; a finished, idle or null state gets
            // the enable color.
            errorTextColor = sortStateIsCountDownTick ? ViewDataBinding.getColorFromResource(errorText, R.color.resend_otp_disable) : ViewDataBinding.getColorFromResource(errorText, R.color.resend_otp_enable);
        } else {
            sortStateIsNotIdle = false;
            sortStateIsCountDownTick = false;
            errorTextColor = 0;
            sortStateIsCountDownFinished = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            b_2.i(this.mboundView0, filterStateIsFailure);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // errorText is enabled only once the countdown has finished; during a tick, when idle
            // or with a null state it is disabled.
            this.errorText.setEnabled(sortStateIsCountDownFinished);
            this.errorText.setTextColor(errorTextColor);
            b_2.i(this.errorText, sortStateIsNotIdle);
            b_2.i(this.hintText, sortStateIsCountDownTick);
            TextView hintText = this.hintText;
            // shows the seconds left before the code can be resent
            if (sortState instanceof CountDownState.CountDownTick) {
                long remainingMillis = ((CountDownState.CountDownTick) sortState).getLeftTimeInMillis();
                Context context = hintText.getContext();
                // Only the seconds within the current minute are shown: 65,400 ms gives 65 s and
                // then 5, which picks format 2 for values under 10, while 12,000 ms gives 12 and
                // format 1.
                long seconds = remainingMillis / 1000L % 60;
                String string = context.getString(seconds < 10L ? R.string.format_resend_otp_left_time_2
                        : R.string.format_resend_otp_left_time_1, Long.valueOf(seconds));
                hintText.setText(string);
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unmatched ids return false so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.sortState == variableId) {
            setSortState((CountDownState) variable);
        } else if (io.go2e.android.BR.filterState == variableId) {
            setFilterState((LoginUiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
