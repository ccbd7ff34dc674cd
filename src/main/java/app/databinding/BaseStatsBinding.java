package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.model.UserInfoResponse;

/**
 * Made of three included-layout bindings. The five variables are object types, so each may be null
 * until its setter runs.
 */
public abstract class BaseStatsBinding extends ViewDataBinding {
    public final ButtonRowBinding firstStat;
    public final ProgressViewBinding secondStat;
    public final RunningStatsBindingBase thirdStat;
    public GearResponse shoe;
    public Integer count;
    public UserInfoResponse runRecord;
    public Integer level;
    public Float ratio;

    public BaseStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonRowBinding firstStat, ProgressViewBinding secondStat,
            RunningStatsBindingBase thirdStat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
    }

    public abstract void setShoe(GearResponse shoe);

    public abstract void setCount(Integer count);

    public abstract void setRunRecord(UserInfoResponse runRecord);

    public abstract void setLevel(Integer level);

    public abstract void setRatio(Float ratio);
}
