/*
 * Abstract base for a run screen binding. It keeps the header, stats, action and footer views
 * handed in by position, along with the data shown: a user, a gear entry, a RunningViewModel, a
 * RunningData and a bitmap. The setters of the bound variables are abstract, while setMapSnapshots
 * writes its bitmap into ivShoe at once instead of waiting for executeBindings. getProfileState
 * and setProfileState give the user info a second name.
 */
package app.databinding;

import android.graphics.Bitmap;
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

public abstract class RunningBaseBinding extends ViewDataBinding {

    /**
     * getProfileState reads this field directly, but this class never assigns it itself.
     */
    public UserInfoResponse userInfo;
    public GearResponse pointInfo;
    /**
     * These back the getters, but setViewModel and setRunningData are abstract, so only the
     * subclass can fill them.
     */
    protected RunningViewModel viewModel;
    protected RunningData runningData;
    protected Bitmap mapSnapshots;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnSettings;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivBadge;
    public final AppCompatImageView ivBanner;
    public final AppCompatImageView ivEfficiency;
    public final ConstraintLayout clAction;
    /** The name the implementation uses for clAction (the actions shown after the run). */
    public final ConstraintLayout layoutActions;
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
     * the wrong view, so the order must match the subclass call exactly. The id-only ivQRCode
     * (ivShoe, which gets the QR bitmap) and rootView (layoutStats) come before the bound views
     * ivFortune and layoutFooter, whose tags the implementation clears.
     */
    public RunningBaseBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageButton btnBack, AppCompatImageButton btnSettings, ConstraintLayout contentLayout,
        AppCompatImageView ivAvatar, AppCompatImageView ivBadge, AppCompatImageView ivBanner,
        AppCompatImageView ivEfficiency, ConstraintLayout clAction,
        AppCompatImageView frameImage, AppCompatImageView shadowImage,
        AppCompatImageView ivShoe, AppCompatImageView ivIcon,
        AppCompatImageView ivResilience, AppCompatImageView ivSatisfaction,
        AppCompatImageView ivFortune, ConstraintLayout layoutStats,
        ConstraintLayout layoutHeader, ConstraintLayout layoutFooter,
        AppCompatTextView tvDistance, AppCompatTextView distanceUnit,
        AppCompatTextView tvDuration, AppCompatTextView tvLabel, TextView timerText,
        AppCompatTextView tvLevel, AppCompatTextView tvPace, AppCompatTextView tvPoints,
        AppCompatTextView paceUnit, AppCompatTextView durationUnit, AppCompatTextView tvSubtitle,
        AppCompatTextView pointsUnit, AppCompatTextView levelUnit, AppCompatTextView tvTitle,
        AppCompatTextView tvValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnSettings = btnSettings;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivBanner = ivBanner;
        this.ivEfficiency = ivEfficiency;
        this.clAction = clAction;
        // layoutActions and clAction name the same view, so visibility or listeners set through
        // one show through the other.
        this.layoutActions = clAction;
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
    public abstract void setPointInfo(GearResponse pointInfo);
    public abstract void setViewModel(RunningViewModel viewModel);
    public abstract void setRunningData(RunningData runningData);
    public abstract void setUserInfo(UserInfoResponse userInfo);

    public RunningViewModel getViewModel() {
        return viewModel;
    }

    public RunningData getRunningData() {
        return runningData;
    }

    /** The result screen's name of the user info it binds. */
    public UserInfoResponse getProfileState() {
        return userInfo;
    }

    /**
     * The result goes through the abstract setUserInfo, so it round-trips with getProfileState
     * only if that setter assigns the userInfo field.
     */
    public void setProfileState(UserInfoResponse profileState) {
        setUserInfo(profileState);
    }

    /** The QR code of the store link, shown in ivQRCode (ivShoe). */
    public Bitmap getMapSnapshots() {
        return mapSnapshots;
    }

    public void setMapSnapshots(Bitmap mapSnapshots) {
        // The field and the image are set together outside the binding pass, so this must run on
        // the main thread like any view update; getMapSnapshots returns the last bitmap given
        // here.
        this.mapSnapshots = mapSnapshots;
        ivShoe.setImageBitmap(mapSnapshots);
    }
}
