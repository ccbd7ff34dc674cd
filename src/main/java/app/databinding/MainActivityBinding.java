/*
 * Abstract holder for the main screen's bottom navigation, root layout and included coin header.
 * It also carries the stats and loading values that the subclass forwards into that header.
 * setUserInfo simply routes to setStats.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.model.UserInfoResponse;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNav;
    public final CoinLayoutBinding coinLayout;
    /** The include's id in fragment_home; the same binding as coinLayout. */
    public final CoinLayoutBinding layoutCoin;
    public final LinearLayout rootView;

    public UserInfoResponse mStats;
    /**
     * Boxed, so null is possible, and the implementation forwards it unchanged to the coin header.
     */
    public Boolean mLoading;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNav, CoinLayoutBinding coinLayout, FragmentContainerView navHostContainer, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.coinLayout = coinLayout;
        this.layoutCoin = coinLayout;
        this.rootView = rootView;
    }

    public abstract void setStats(UserInfoResponse stats);

    /**
     * Returns whatever the implementation's setStats last stored, or null before the first call.
     */
    public UserInfoResponse getStats() {
        return mStats;
    }

    public abstract void setLoading(Boolean loading);

    /** The header's user, as the home observer (CallbackDispatcher kind 0) sets it. */
    public void setUserInfo(app.model.UserInfoResponse userInfo) {
        setStats(userInfo);
    }
}
