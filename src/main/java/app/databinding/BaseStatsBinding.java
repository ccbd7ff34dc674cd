/*
 * Base binding for a running screen built from three included layouts, with gear, count, run
 * record, level and ratio variables. Each of the three include bindings is kept under two names,
 * the generic one and the name its consumers use. setGear and setUserInfo forward to setShoe and
 * setRunRecord, so observers and the generated setters reach the same subclass code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.model.UserInfoResponse;

public abstract class BaseStatsBinding extends RunningTrackerBinding {
    public final ButtonRowBinding firstStat;
    public final ProgressViewBinding secondStat;
    public final MetricsBinding thirdStat;
    /** The consumers' names of the three includes (layout_running_control, _header, _info). */
    public final ButtonRowBinding layoutActions;
    public final ProgressViewBinding layoutStats;
    /**
     * Boxed Integer and Float, so count, level and ratio can be null, meaning not yet set.
     */
    public GearResponse shoe;
    public Integer count;
    public UserInfoResponse runRecord;
    public Integer level;
    public Float ratio;

    public BaseStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonRowBinding firstStat, ProgressViewBinding secondStat,
            MetricsBinding thirdStat) {
        // layoutRunningInfo is inherited rather than declared here; it gets the same metrics
        // binding as thirdStat.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.layoutActions = firstStat;
        this.layoutStats = secondStat;
        this.layoutRunningInfo = thirdStat;
    }

    public abstract void setShoe(GearResponse shoe);

    public abstract void setCount(Integer count);

    public abstract void setRunRecord(UserInfoResponse runRecord);

    public abstract void setLevel(Integer level);

    public abstract void setRatio(Float ratio);

    /** The observers' name of {@link #setShoe}. */
    public void setGear(GearResponse gear) {
        setShoe(gear);
    }

    /** The observers' name of {@link #setRunRecord}. */
    public void setUserInfo(UserInfoResponse userInfo) {
        setRunRecord(userInfo);
    }
}
