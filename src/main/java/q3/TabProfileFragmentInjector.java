package q3;

import com.android.runningapp.ui.tabProfile.TabProfileFragment;

/**
 * The fragment component injects TabProfileFragment through this (AppComponent.FragmentCImpl).
 */
public interface TabProfileFragmentInjector {
    void injectTabProfile(TabProfileFragment tabProfileFragment);
}
