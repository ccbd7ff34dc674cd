/*
 * Hosts the inventory navigation graph by finding the nested NavHostFragment and handing its
 * NavController to the injected navigator, which can then switch screens inside this container.
 */
package com.android.runningapp.ui.tabInventory.shoePage

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import io.go2e.android.R
import javax.inject.Inject
import androidx.databinding.ViewDataBinding
import ui.base.BaseFragment
import app.navigation.NavigationTarget as InventoryNavigator

class InventoryContainerFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_inventory_container) {


    @Inject lateinit var inventoryNavigation: InventoryNavigator

    override fun initViews() {

        // The cast throws if no fragment with this id exists or it is not a NavHostFragment.
        val hostFragment = childFragmentManager.findFragmentById(R.id.inventory_nav_host) as NavHostFragment

        inventoryNavigation.setNavController(hostFragment.navController)
    }
}
