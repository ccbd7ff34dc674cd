package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.GearResponse;
import app.model.UserInfoResponse;
import com.android.runningapp.model.RunningData;
import com.android.runningapp.ui.tabRunning.RunningViewModel;

/**
 * Base binding for the running screen with four variables: user info, point info, view model and
 * running data. Subclasses implement the setters and decide which views each one refreshes.
 */
public abstract class RunningBaseBinding extends ViewDataBinding {

    public UserInfoResponse userInfo;
    public GearResponse pointInfo;
    public RunningViewModel viewModel;
    public RunningData runningData;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnSettings;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivBadge;
    public final AppCompatImageView ivBanner;
    public final AppCompatImageView ivEfficiency;
    public final ConstraintLayout clAction;
    public final AppCompatImageView ivFortune;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivResilience;
    public final AppCompatImageView ivSatisfaction;
    public final AppCompatImageView ivShoe;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutStats;
    public final AppCompatTextView tvDistance;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvLabel;
    public final AppCompatTextView tvLevel;
    public final AppCompatTextView tvPace;
    public final AppCompatTextView tvPoints;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvValue;
    /**
     * Views arrive by position, and many share a type. A swapped argument still compiles and binds
     * the wrong view, so the order must match the subclass call exactly.
     */
    public RunningBaseBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageButton btnBack, AppCompatImageButton btnSettings, ConstraintLayout contentLayout,
        AppCompatImageView ivAvatar, AppCompatImageView ivBadge, AppCompatImageView ivBanner,
        AppCompatImageView ivEfficiency, ConstraintLayout clAction,
        AppCompatImageView frameImage, AppCompatImageView shadowImage,
        AppCompatImageView ivFortune, AppCompatImageView ivIcon,
        AppCompatImageView ivResilience, AppCompatImageView ivSatisfaction,
        AppCompatImageView ivShoe, ConstraintLayout layoutFooter,
        ConstraintLayout layoutHeader, ConstraintLayout layoutStats,
        AppCompatTextView tvDistance, AppCompatTextView distanceUnit,
        AppCompatTextView tvDuration, AppCompatTextView tvLabel, TextView timerText,
        AppCompatTextView tvLevel, AppCompatTextView tvPace, AppCompatTextView tvPoints,
        AppCompatTextView paceUnit, AppCompatTextView durationUnit, AppCompatTextView tvSubtitle,
        AppCompatTextView pointsUnit, AppCompatTextView levelUnit, AppCompatTextView tvTitle,
        AppCompatTextView tvValue
    ) {
        // localFieldCount is the number of observable slots the subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnSettings = btnSettings;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivBanner = ivBanner;
        this.ivEfficiency = ivEfficiency;
        this.clAction = clAction;
        this.ivFortune = ivFortune;
        this.ivIcon = ivIcon;
        this.ivResilience = ivResilience;
        this.ivSatisfaction = ivSatisfaction;
        this.ivShoe = ivShoe;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutStats = layoutStats;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvLabel = tvLabel;
        this.tvLevel = tvLevel;
        this.tvPace = tvPace;
        this.tvPoints = tvPoints;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
    /**
     * Every setter is abstract. A subclass must implement all four even if its layout reads only
     * some of them.
     */
    public abstract void setPointInfo(GearResponse pointInfo);
    public abstract void setViewModel(RunningViewModel viewModel);
    public abstract void setRunningData(RunningData runningData);
    public abstract void setUserInfo(UserInfoResponse userInfo);
}
