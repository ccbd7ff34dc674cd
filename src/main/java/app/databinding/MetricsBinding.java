/*
 * Base binding for a run-metrics layout. It stores the figure texts and the speed icon, plus
 * progress and userData fields for setters a subclass must supply. Several fields alias one view:
 * speedText and runningSpeed share tvSpeed, paceText and runningTime share tvPace, calorieText and
 * stepCount share tvCaloriesBurned, and timeText and tvEarnedToken share tvTime. Setting text
 * through either alias changes the same view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;

public abstract class MetricsBinding extends ViewDataBinding {

    public final AppCompatTextView speedText;
    public final AppCompatTextView paceText;
    public final AppCompatTextView distanceText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView calorieText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView heartRateText;
    /** The tracker's names of the run's figures (ids runningSpeed, runningTime, stepCount). */
    public final AppCompatTextView runningSpeed;
    public final AppCompatTextView runningTime;
    public final AppCompatTextView stepCount;
    /** The tracker's coins earned (id tvEarnedToken, the tvTime argument). */
    public final AppCompatTextView tvEarnedToken;
    /**
     * A boxed Float, so it is null until assigned.
     */
    public Float progress;
    public GearResponse userData;

    public MetricsBinding(
            Object object, View view, int i,
            AppCompatTextView tvSpeed,
            AppCompatTextView tvSpeedUnit,
            AppCompatTextView tvPace,
            AppCompatTextView tvDistance,
            AppCompatImageView ivDistance,
            AppCompatImageView ivSpeed,
            AppCompatTextView tvLabelSpeedUnit,
            AppCompatTextView tvCaloriesBurned,
            AppCompatTextView tvTime,
            AppCompatTextView tvHeart
    ) {
        super(object, view, i);
        this.speedText = tvSpeed;
        this.paceText = tvPace;
        this.distanceText = tvDistance;
        // iconView holds the speed icon, not the distance icon.
        this.iconView = ivSpeed;
        this.calorieText = tvCaloriesBurned;
        this.timeText = tvTime;
        this.heartRateText = tvHeart;
        this.runningSpeed = tvSpeed;
        this.runningTime = tvPace;
        this.stepCount = tvCaloriesBurned;
        this.tvEarnedToken = tvTime;
    }

    public abstract void setProgress(Float f);

    public abstract void setUserData(GearResponse gearResponse);
}
