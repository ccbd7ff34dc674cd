/*
 * Abstract binding of the home coin header. It holds the avatar, container, coin balances, e-mail
 * and name views, plus the profile and loaded variables. The subclass implements setLoading and
 * setStats.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.UserInfoResponse;

/**
 * Base binding of layout_main_coin (the home header): avatar, e-mail, full name and the two coin
 * balances. ivAvatar is the avatar view under the name the home screen uses.
 */
public abstract class CoinLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView avatarView;
    public final AppCompatImageView ivAvatar;
    public final ConstraintLayout clMain;
    public final AppCompatTextView otmCoinView;
    public final AppCompatTextView gteCoinView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView fullNameView;

    public UserInfoResponse profile;
    /**
     * Boxed Boolean, so null is a possible value besides true and false.
     */
    public Boolean loaded;

    /**
     * One avatar parameter fills two final fields.
     */
    public CoinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView avatarView, ConstraintLayout clMain,
                             AppCompatTextView otmCoinView, AppCompatTextView gteCoinView,
                             AppCompatTextView emailView, AppCompatTextView fullNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        // Same object as avatarView; the fields are final, so both names always refer to one
        // ImageView.
        this.ivAvatar = avatarView;
        this.clMain = clMain;
        this.otmCoinView = otmCoinView;
        this.gteCoinView = gteCoinView;
        this.emailView = emailView;
        this.fullNameView = fullNameView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setStats(UserInfoResponse stats);
}
