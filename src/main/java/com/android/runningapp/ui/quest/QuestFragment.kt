/*
 * Hosts the quest screen: it inflates the quest layout and hands its fragment-scoped
 * QuestViewModel to the base class through createViewModel.
 */
package com.android.runningapp.ui.quest

import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation
import app.quest.inject.HiltQuestFragmentBase

class QuestFragment : HiltQuestFragmentBase(R.layout.fragment_quest) {

    @Inject lateinit var appNavigation: AppNavigation

    /**
     * Created lazily by viewModels(), so it survives configuration changes and is cleared with the
     * fragment.
     */
    private val questVM : QuestViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return questVM
    }
}
