package u3;

import com.android.runningapp.ui.tabProfile.userInfo.UserInfoFragment;

/**
 * The fragment component injects UserInfoFragment through this (AppComponent.FragmentCImpl).
 */
public interface UserInfoFragmentInjector {
    void injectUserInfo(UserInfoFragment userInfoFragment);
}
