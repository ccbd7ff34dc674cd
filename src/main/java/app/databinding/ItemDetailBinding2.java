/*
 * Base of the gear detail screen's binding: it holds the screen's variables and its included
 * layouts. The constructor stores each include once and also exposes it under the include id
 * names, so each alias points at the same binding object. setGear spreads one gear to the
 * repairState variable and to the action include, and concrete subclasses supply the variable
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.levelup.LevelUpState;
import app.model.GearResponse;
import app.model.UserInfoResponse;

public abstract class ItemDetailBinding2 extends ViewDataBinding {

    public Boolean selected;
    public UserInfoResponse summary;
    public GearResponse repairState;
    public LevelUpState levelData;

    public final StatsGridBindingBase titleBar;
    public final DetailContentBinding contentView;
    public final BaseShoeBinding footerView;
    public final RunSummaryBinding statusView;
    public final FavoriteBindingBase actionView;
    /** The includes under the names of their ids and the names the implementation uses. */
    public final DetailContentBinding detailGearInfo;
    public final BaseShoeBinding detailGearRune;
    public final BaseShoeBinding detailPos;
    public final RunSummaryBinding detailRun;

    public ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, StatsGridBindingBase titleBar, DetailContentBinding contentView, BaseShoeBinding footerView, RunSummaryBinding statusView, FavoriteBindingBase actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contentView = contentView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.detailGearInfo = contentView;
        // detailGearRune and detailPos both alias footerView, so changes made through either name
        // reach the same include.
        this.detailGearRune = footerView;
        this.detailPos = footerView;
        this.detailRun = statusView;
    }

    public abstract void setRepairState(GearResponse RepairState);

    public abstract void setSummary(UserInfoResponse Summary);

    public abstract void setSelected(Boolean Selected);

    public abstract void setLevel(LevelUpState Level);

    public abstract void setLevelData(LevelUpState levelData);

    /** The gear variable: the rune and gear-type parts both show it. */
    public void setGear(GearResponse gear) {
        // The gear becomes the repairState variable, then the action include receives it as its
        // session.
        setRepairState(gear);
        actionView.setSession(gear);
    }
}
