/*
 * Hosts the ranking screen: it inflates the ranking layout and hands its fragment-scoped
 * RankingViewModel to the base class through createViewModel.
 */
package com.android.runningapp.ui.ranking

import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation
import ranking.HiltRankingFragmentBase

class RankingFragment: HiltRankingFragmentBase(R.layout.fragment_ranking) {

    @Inject lateinit var appNavigation: AppNavigation

    /**
     * Created lazily by viewModels(), so it survives configuration changes and is cleared with the
     * fragment.
     */
    private val rankingVM : RankingViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return rankingVM
    }
}
