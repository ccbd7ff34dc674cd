package com.android.runningapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.AppNavigation
import io.go2e.android.R

private val currentTab = MutableLiveData(R.id.home)

/**
 * The bottom tab whose back stack HomeFragment keeps when the tab destination changes: the start
 * tab of nav_home. Nothing changes it, so HomeFragment pops every other tab's destination.
 */
val AppNavigation.currentTabFragment: LiveData<Int>
    get() = currentTab
