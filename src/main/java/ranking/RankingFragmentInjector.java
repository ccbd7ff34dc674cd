package ranking;

import com.android.runningapp.ui.ranking.RankingFragment;

/**
 * The fragment component injects RankingFragment through this (AppComponent.FragmentCImpl).
 */
public interface RankingFragmentInjector {
    void injectRanking(RankingFragment rankingFragment);
}
