/*
 * Holds the views of the run tab's top screen and its two variables, the chosen shoe and the
 * user's record. The constructor stores each view it is passed, and stores six of them a second
 * time: btnInventory is btnAddShoe, btnGear is ivShoeSelected, emptyView is layoutShoeEmpty,
 * coinProgress is progressEarnCoin, staminaProgress is progressStamina and tvNextRefillTime is
 * tvStaminaRefill. The subclass implements setShoe and setRunRecord. setGear and setUserInfo only
 * forward to those two, so every path writes the same variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView2;

import app.model.GearResponse;
import app.model.UserInfoResponse;

/**
 * Base of RunNowBinding (fragment_running_top, the run tab's top screen): its views, in the order
 * RunNowBinding passes them, and its two variables. The screen and its observers also name some
 * views and setters differently; those names are kept here as aliases of the same views.
 */
public abstract class HomeDashboardBinding extends ViewDataBinding {

    public final AppCompatImageButton btnAddShoe;
    public final RelativeLayout btnRunNow;
    public final ConstraintLayout clUserInfo;
    public final AppCompatImageView ivShoeUser;
    public final AppCompatImageView ivShoeDefault;
    public final AppCompatImageView ivShoeType;
    public final AppCompatImageView ivShoeTypeLabel;
    public final AppCompatImageView ivRank;
    public final AppCompatImageButton ivShoeSelected;
    public final ConstraintLayout layoutShoeEmpty;
    /**
     * Typed as a plain View, so callers must cast it before using anything specific to its layout.
     */
    public final View layoutStaminaInfo;
    public final ProgressView2 progressShoeLevel;
    public final ProgressView2 progressEarnCoin;
    public final ProgressView2 progressStamina;
    public final AppCompatTextView tvDistance;
    public final AppCompatTextView tvDistanceUnit;
    public final AppCompatTextView tvRankLabel;
    public final AppCompatTextView tvStaminaRefill;
    public final AppCompatTextView tvStaminaRefillLabel;
    /**
     * These four text views show the user's total distance, gender, height and weight.
     */
    public final AppCompatTextView totalDistanceView;
    public final AppCompatTextView genderView;
    public final AppCompatTextView heightView;
    public final AppCompatTextView weightView;

    /** Consumers' names: the add-shoe button (empty state) opens the inventory. */
    public final AppCompatImageButton btnInventory;
    /** Consumers' names: the selected shoe opens the gear list. */
    public final AppCompatImageButton btnGear;
    public final ConstraintLayout emptyView;
    public final ProgressView2 coinProgress;
    public final ProgressView2 staminaProgress;
    public final AppCompatTextView tvNextRefillTime;

    /**
     * Protected so the subclass's setter can store into it. getShoe returns whatever is held here,
     * which is null until something is stored.
     */
    protected GearResponse shoe;
    /**
     * Read back by getRunRecord in the same way as shoe. It is null until the subclass's setter
     * stores a value.
     */
    protected UserInfoResponse runRecord;

    protected HomeDashboardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton btnAddShoe, RelativeLayout btnRunNow, ConstraintLayout clUserInfo,
            AppCompatImageView ivShoeUser, AppCompatImageView ivShoeDefault, AppCompatImageView ivShoeType,
            AppCompatImageView ivShoeTypeLabel, AppCompatImageView ivRank, AppCompatImageButton ivShoeSelected,
            ConstraintLayout layoutShoeEmpty, View layoutStaminaInfo, ProgressView2 progressShoeLevel,
            ProgressView2 progressEarnCoin, ProgressView2 progressStamina, AppCompatTextView tvDistance,
            AppCompatTextView tvDistanceUnit, AppCompatTextView tvRankLabel, AppCompatTextView tvStaminaRefill,
            AppCompatTextView tvStaminaRefillLabel, AppCompatTextView totalDistanceView,
            AppCompatTextView genderView, AppCompatTextView heightView, AppCompatTextView weightView) {
        // localFieldCount is passed through unchanged. The base sizes its table of observed fields
        // by this count.
        super(bindingComponent, root, localFieldCount);
        this.btnAddShoe = btnAddShoe;
        this.btnRunNow = btnRunNow;
        this.clUserInfo = clUserInfo;
        this.ivShoeUser = ivShoeUser;
        this.ivShoeDefault = ivShoeDefault;
        this.ivShoeType = ivShoeType;
        this.ivShoeTypeLabel = ivShoeTypeLabel;
        this.ivRank = ivRank;
        this.ivShoeSelected = ivShoeSelected;
        this.layoutShoeEmpty = layoutShoeEmpty;
        this.layoutStaminaInfo = layoutStaminaInfo;
        this.progressShoeLevel = progressShoeLevel;
        this.progressEarnCoin = progressEarnCoin;
        this.progressStamina = progressStamina;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvRankLabel = tvRankLabel;
        this.tvStaminaRefill = tvStaminaRefill;
        this.tvStaminaRefillLabel = tvStaminaRefillLabel;
        this.totalDistanceView = totalDistanceView;
        this.genderView = genderView;
        this.heightView = heightView;
        this.weightView = weightView;
        // Each alias holds the same object as its primary field. A listener set through
        // btnInventory is therefore the one on btnAddShoe, and a visibility change made through
        // emptyView changes layoutShoeEmpty.
        this.btnInventory = btnAddShoe;
        this.btnGear = ivShoeSelected;
        this.emptyView = layoutShoeEmpty;
        this.coinProgress = progressEarnCoin;
        this.staminaProgress = progressStamina;
        this.tvNextRefillTime = tvStaminaRefill;
    }

    public GearResponse getShoe() {
        return shoe;
    }

    public UserInfoResponse getRunRecord() {
        return runRecord;
    }

    public abstract void setShoe(GearResponse shoe);

    public abstract void setRunRecord(UserInfoResponse runRecord);

    /** The observers' name of {@link #setShoe}. */
    public void setGear(GearResponse gear) {
        // Forwarding means any override of setShoe also covers callers that use the setGear name.
        setShoe(gear);
    }

    /** The observers' name of {@link #setRunRecord}. */
    public void setUserInfo(UserInfoResponse userInfo) {
        // Likewise, an override of setRunRecord also takes effect for setUserInfo.
        setRunRecord(userInfo);
    }
}
