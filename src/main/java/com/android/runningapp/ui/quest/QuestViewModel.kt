/*
 * View model for the quest screen; all behaviour comes from BaseViewModel.
 */
package com.android.runningapp.ui.quest

import ui.base.BaseViewModel

class QuestViewModel: BaseViewModel() {
}
