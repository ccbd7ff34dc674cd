/*
 * Abstract holder for a summary screen's icon, container and two text views, plus its stats
 * variable. setSummary forwards to the abstract setStats, and getButton returns iconImage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;

public abstract class RunSummaryBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final ConstraintLayout container;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView timeText;

    /**
     * Written by the implementation's setStats and read in its executeBindings.
     */
    public UserInfoResponse mStats;

    /**
     * Views are stored as given, and the subclass decides which bindings slot feeds each one.
     */
    public RunSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, ConstraintLayout container, AppCompatTextView distanceText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.distanceText = distanceText;
        this.timeText = timeText;
    }

    public abstract void setStats(UserInfoResponse stats);

    /** The detail screen passes its summary variable here. */
    public void setSummary(UserInfoResponse summary) {
        setStats(summary);
    }

    /** The back button (ivBack). */
    public AppCompatImageView getButton() {
        return iconImage;
    }
}
