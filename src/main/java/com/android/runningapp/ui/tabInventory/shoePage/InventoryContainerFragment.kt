package com.android.runningapp.ui.tabInventory.shoePage

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import io.go2e.android.R
import javax.inject.Inject
import app.inventory.coroutines.BaseFragment
import p2.InventoryNavigator

class InventoryContainerFragment : BaseFragment(R.layout.fragment_inventory_container) {


    @Inject lateinit var inventoryNavigation: InventoryNavigator

    override fun initView(savedInstanceState: Bundle?) {

        // The cast throws if the layout has no NavHostFragment at inventory_nav_host. The
        // navigator then drives that host's controller.
        val hostFragment = childFragmentManager.findFragmentById(R.id.inventory_nav_host) as NavHostFragment

        inventoryNavigation.setNavController(hostFragment.navController)
    }
}
