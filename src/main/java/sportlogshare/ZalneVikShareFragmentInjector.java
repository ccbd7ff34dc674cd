package sportlogshare;

import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;

/**
 * The fragment component injects ZalneVikShareFragment through this (AppComponent.FragmentCImpl.injectZalneVikShare).
 */
public interface ZalneVikShareFragmentInjector {
    void injectZalneVikShare(ZalneVikShareFragment fragment);
}
