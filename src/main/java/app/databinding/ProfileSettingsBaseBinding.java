/*
 * Holds the profile tab's buttons, its text views and one variable, the user's info. The
 * constructor renames several parameters: tvTotalDistance becomes userDisStringValueO, and
 * tvUserGender, tvUserHeight and tvUserWeight become userGender, userHeight and userWeight. It
 * also stores tvVersion twice. The static inflate and bind go through DataBindingUtil, which
 * chooses the binding class registered for the layout, so callers never name the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;
import io.go2e.android.R;

/**
 * Base of the fragment_tab_profile binding (ProfileSettingsBinding). The constructor takes the views
 * in the order of their ids; the four bound texts are the total distance, gender, height and weight.
 */
public abstract class ProfileSettingsBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton btnHowToPlay;
    public final AppCompatTextView tvChangePassword;
    public final AppCompatTextView tvLogout;
    public final AppCompatTextView tvProfileInfo;
    public final AppCompatTextView tvTitleVersion;
    public final AppCompatTextView userDisStringValueO;
    public final AppCompatTextView tvUserAgreement;
    public final AppCompatTextView userGender;
    public final AppCompatTextView userHeight;
    public final AppCompatTextView tvUserPrivacy;
    public final AppCompatTextView userWeight;
    public final AppCompatTextView tvVersion;
    /** tvVersion under the name the profile tab uses. */
    public final AppCompatTextView tvAppVersion;

    /**
     * getUserInfo returns whatever this field holds. Storing a value is left to the subclass's
     * setUserInfo, so the field stays null until that happens.
     */
    protected UserInfoResponse userInfo;

    public ProfileSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton btnHowToPlay, AppCompatTextView tvChangePassword, AppCompatTextView tvLogout,
            AppCompatTextView tvProfileInfo, AppCompatTextView tvTitleVersion, AppCompatTextView tvTotalDistance,
            AppCompatTextView tvUserAgreement, AppCompatTextView tvUserGender, AppCompatTextView tvUserHeight,
            AppCompatTextView tvUserPrivacy, AppCompatTextView tvUserWeight, AppCompatTextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.btnHowToPlay = btnHowToPlay;
        this.tvChangePassword = tvChangePassword;
        this.tvLogout = tvLogout;
        this.tvProfileInfo = tvProfileInfo;
        this.tvTitleVersion = tvTitleVersion;
        this.userDisStringValueO = tvTotalDistance;
        this.tvUserAgreement = tvUserAgreement;
        this.userGender = tvUserGender;
        this.userHeight = tvUserHeight;
        this.tvUserPrivacy = tvUserPrivacy;
        this.userWeight = tvUserWeight;
        this.tvVersion = tvVersion;
        // tvAppVersion and tvVersion are the same object, so setting text through either name
        // changes one view.
        this.tvAppVersion = tvVersion;
    }

    public abstract void setUserInfo(UserInfoResponse userInfo);

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public static ProfileSettingsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type lets the result be assigned to this type without an explicit
        // cast.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_profile, root, attachToRoot);
    }

    public static ProfileSettingsBaseBinding bind(View view) {
        // If the view already has a binding, DataBindingUtil.bind returns it; otherwise it creates
        // one. Calling this again on the same view does not create a second binding.
        return DataBindingUtil.bind(view);
    }
}
