/*
 * Hilt-built view model for the goal screen with no dependencies or members.
 */
package com.android.runningapp.ui.setGoal

import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetGoalViewModel @Inject constructor(): BaseViewModel() {}
