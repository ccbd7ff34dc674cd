/*
 * Binds a running screen built from three included layouts and fed by five variables: count,
 * level, run record, ratio and shoe. Each setter sets its own dirty bit; executeBindings forwards
 * each changed value to the included bindings (count to firstStat and secondStat, level and run
 * record to secondStat, ratio and shoe to thirdStat) and then runs them. Invalidation, lifecycle
 * owner and pending checks are passed to all three includes, and a change reported by any include
 * only marks this binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.GearResponse;
import app.model.UserInfoResponse;

import io.go2e.android.R;

public class RunningBinding extends BaseStatsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: slot 0 is the root and the three includes inside it fill slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_running_header", "layout_running_info", "layout_running_control"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_running_header,
            R.layout.layout_running_info,
            R.layout.layout_running_control});
    }

    public RunningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private RunningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ButtonRowBinding) bindings[3]
            , (ProgressViewBinding) bindings[1]
            , (MetricsBinding) bindings[2]
            );
        setContainedBinding(this.firstStat);
        setContainedBinding(this.secondStat);
        setContainedBinding(this.thirdStat);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x100 is the full-rebind bit and is part of every mask in executeBindings; the variables use
     * 0x8 ratio, 0x10 count, 0x20 runRecord, 0x40 level and 0x80 shoe, and the includes 0x1 to
     * 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        secondStat.invalidateAll();
        thirdStat.invalidateAll();
        firstStat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondStat.hasPendingBindings()) {
            return true;
        }
        if (thirdStat.hasPendingBindings()) {
            return true;
        }
        if (firstStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setShoe(GearResponse shoe) {
        this.shoe = shoe;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setRunRecord(UserInfoResponse runRecord) {
        this.runRecord = runRecord;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public void setLevel(Integer level) {
        this.level = level;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setRatio(Float ratio) {
        this.ratio = ratio;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondStat.setLifecycleOwner(lifecycleOwner);
        thirdStat.setLifecycleOwner(lifecycleOwner);
        firstStat.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 2 maps to firstStat (0x4), 1 to secondStat (0x2) and 0 to thirdStat (0x1); only
     * field id 0 marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2 :
                return onChangeFirstStat((ButtonRowBinding) object, fieldId);
            case 1 :
                return onChangeSecondStat((ProgressViewBinding) object, fieldId);
            case 0 :
                return onChangeThirdStat((MetricsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondStat(ProgressViewBinding SecondStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdStat(MetricsBinding ThirdStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstStat(ButtonRowBinding FirstStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float ratio = this.ratio;
        Integer count = this.count;
        UserInfoResponse runRecord = this.runRecord;
        Integer level = this.level;
        GearResponse shoe = this.shoe;
        // Each mask pairs one variable bit with 0x100. Example: after only setLevel the flags are
        // 0x40, so only levelDirty is non-zero and only setProgressCurrent runs.
        long ratioDirty = dirtyFlags & 0x108L;
        long runRecordDirty = dirtyFlags & 0x120L;
        long levelDirty = dirtyFlags & 0x140L;
        long shoeDirty = dirtyFlags & 0x180L;
        // 0x110 is count's bit plus 0x100; one count value serves as firstStat's count and as
        // secondStat's progress maximum.
        if ((dirtyFlags & 0x110L) != 0) {
            this.firstStat.setCount(count);
            this.secondStat.setProgressMax(count);
        }
        if (levelDirty != 0) {
            this.secondStat.setProgressCurrent(level);
        }
        if (runRecordDirty != 0) {
            this.secondStat.setProgressInfo(runRecord);
        }
        if (ratioDirty != 0) {
            this.thirdStat.setProgress(ratio);
        }
        if (shoeDirty != 0) {
            this.thirdStat.setUserData(shoe);
        }
        // The includes run last so they bind the values passed in above during this same pass.
        executeBindingsOn(secondStat);
        executeBindingsOn(thirdStat);
        executeBindingsOn(firstStat);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unmatched ids return false; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (io.go2e.android.BR.shoe == variableId) {
            setShoe((GearResponse) variable);
        } else if (io.go2e.android.BR.count == variableId) {
            setCount((Integer) variable);
        } else if (io.go2e.android.BR.runRecord == variableId) {
            setRunRecord((UserInfoResponse) variable);
        } else if (io.go2e.android.BR.level == variableId) {
            setLevel((Integer) variable);
        } else if (io.go2e.android.BR.ratio == variableId) {
            setRatio((Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
