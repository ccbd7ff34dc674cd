package com.android.runningapp.ui.home

import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeRepository
import javax.inject.Inject
import data.prefs.PreferenceStore

/**
 * View model of the home screen.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val preferences: PreferenceStore,
    homeRepository: HomeRepository
) : BaseViewModel()
