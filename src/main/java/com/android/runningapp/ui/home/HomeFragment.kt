package com.android.runningapp.ui.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import home.HiltHomeFragmentBase as HiltBindingFragment
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.profile.ProfileViewModel
import com.google.gson.internal.n
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding as FragmentHomeBinding
import app.input.DispatchListener
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation

/**
 * Home root screen with the bottom navigation.
 */
@AndroidEntryPoint
class HomeFragment :
    HiltBindingFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home) {

    @Inject
    lateinit var appNavigation: AppNavigation

    override val viewModel: HomeViewModel by viewModels()

    private val profileViewModel: ProfileViewModel by activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()

    // The destination a tab shows is the current tab (this listener runs before the next one).
    private val tabSelectListener =
        NavController.OnDestinationChangedListener { _, destination, _ -> appNavigation.selectTab(destination.id) }

    // Drops the back stack entries of the tabs that are not the current one; the start tab
    // stays under every other tab, as the bottom bar's navigation keeps it.
    private val tabBackStackListener = NavController.OnDestinationChangedListener { controller, _, _ ->
        controller.graph.forEach { graphNode ->
            if (graphNode.id != appNavigation.currentTabFragment.value && graphNode.id != controller.graph.startDestination) {
                // Inclusive pop also removes the destination itself, not only entries above
                // it.
                controller.popBackStack(graphNode.id, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on every view recreation.
        profileViewModel.getUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController

        // A null tint list keeps each icon's own colors instead of one tint.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setupWithNavController(navController)

        navController.removeOnDestinationChangedListener(tabSelectListener)
        navController.removeOnDestinationChangedListener(tabBackStackListener)
        navController.addOnDestinationChangedListener(tabSelectListener)
        navController.addOnDestinationChangedListener(tabBackStackListener)

        // Shows an already loaded profile at once, and executePendingBindings applies it now
        // instead of on the next frame.
        profileViewModel.profileState.value?.let {
            binding.stats = it
            binding.executePendingBindings()
        }
    }

    override fun setupObservers() {
        profileViewModel.profileState.observe(viewLifecycleOwner) {
            binding.stats = it
            binding.executePendingBindings()
        }
        // A keyword naming a tab selects that tab, then the keyword is cleared (DispatchListener
        // kind 3), so a recreated view does not select it again.
        shareViewModel.keywordLiveData.observe(viewLifecycleOwner, DispatchListener(this, 3))
    }

    override fun setOnClick() {
        binding.layoutCoin.ivAvatar.n {
            appNavigation.navigateToProfile(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
