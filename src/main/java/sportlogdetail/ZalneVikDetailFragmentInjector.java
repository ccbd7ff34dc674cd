package sportlogdetail;

import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment;

/**
 * The fragment component injects ZalneVikDetailFragment through this (AppComponent.FragmentCImpl.injectZalneVikDetail).
 */
public interface ZalneVikDetailFragmentInjector {
    void injectZalneVikDetail(ZalneVikDetailFragment fragment);
}
