/*
 * Hosts the running tab's nested navigation graph and gives its NavController to the injected
 * RunningNavigation.
 */
package com.android.runningapp.ui.tabRunning

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import io.go2e.android.R
import javax.inject.Inject
import ui.base.BaseViewModel
import app.navigation.RunningNavigation
import app.running.inject.HiltRunningHostFragmentBase as BaseFragment

/**
 * Lets Hilt inject runningNavigation before setupNavigation uses it.
 */
@AndroidEntryPoint
class RunningFragment : BaseFragment(R.layout.fragment_running) {

    @Inject
    lateinit var runningNavigation: RunningNavigation
    private val viewModel: RunningViewModel by viewModels()
    override fun setupNavigation(savedInstanceState: Bundle?) {
        // The base setup runs first, so the child NavHostFragment should exist by the lookup.
        super.setupNavigation(savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.running_nav_host) as NavHostFragment).let {
            runningNavigation.setNavController(it.navController)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
