package home;

import com.android.runningapp.ui.home.HomeFragment;

/**
 * The fragment component injects HomeFragment through this (AppComponent.FragmentCImpl).
 */
public interface HomeFragmentInjector {
    void injectHome(HomeFragment homeFragment);
}
