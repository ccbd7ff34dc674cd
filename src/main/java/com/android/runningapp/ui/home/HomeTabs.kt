package com.android.runningapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.AppNavigation
import io.go2e.android.R

private val currentTab = MutableLiveData(R.id.home)

/**
 * The bottom tab whose back stack HomeFragment keeps when the tab destination changes: the tab
 * that the bottom bar (or a tab keyword) selected last, the start tab of nav_home at first.
 */
val AppNavigation.currentTabFragment: LiveData<Int>
    get() = currentTab

/** Makes [tabId] the current tab, before HomeFragment drops the other tabs' back stacks. */
fun AppNavigation.selectTab(tabId: Int) {
    currentTab.value = tabId
}
