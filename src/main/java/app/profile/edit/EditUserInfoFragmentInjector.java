package app.profile.edit;

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoFragment;

/**
 * The fragment component injects EditUserInfoFragment through this (AppComponent.FragmentCImpl).
 */
public interface EditUserInfoFragmentInjector {
    void injectEditUserInfo(EditUserInfoFragment editUserInfoFragment);
}
