/*
 * Hosts the inventory screen: a three-page pager (inventory, gems, breeding) under a tab bar, with
 * header buttons for refresh and filter. The selected tab and the filter flag live in a
 * fragment-scoped TabInventoryViewModel. The inventory list, the filter and shared app data come
 * from activity-scoped view models that sibling screens also see. initViews registers the
 * observers, observeLiveData builds the pager and syncs the filter UI, and setupViews wires the
 * header buttons.
 */
package com.android.runningapp.ui.tabInventory

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.tabInventory.filter.InventoryFilterViewModel
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel
import com.google.android.material.tabs.TabLayout
import app.gems.GemsFragment
import com.android.runningapp.ui.tabBreeding.BreedingFragment
import io.go2e.android.R
import app.navigation.AppNavigation
import app.tabinventory.InventoryClickListener
import app.tabinventory.TabClickListener
import app.tabinventory.TabInventoryBaseFragment
import app.tabinventory.TabPagerAdapter
import app.tabinventory.GearRequestListener
import app.tabinventory.InventoryCallback
import app.data.CallbackDispatcher
import app.databinding.TabsBindingBase

class TabInventoryFragment : TabInventoryBaseFragment<TabsBindingBase, BaseViewModel>(R.layout.fragment_tab_inventory) {

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }

    lateinit var appNavigation: AppNavigation

    /**
     * Scoped to this fragment, so tab and filter state reset when the fragment is recreated.
     */
    val tabViewModel: TabInventoryViewModel by viewModels()

    val inventoryViewModel: InventoryViewModel by activityViewModels()
    /**
     * Kept as a Lazy rather than a delegate, so the activity's view model is not resolved until
     * .value is read.
     */
    @JvmField val filterViewModel: Lazy<InventoryFilterViewModel> = activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()

    override fun initViews() {
        tabViewModel.selectedTab.observe(viewLifecycleOwner) { tabIndex ->
        }
        shareViewModel.regionLiveData.observe(viewLifecycleOwner) { region ->

        }

        tabViewModel.filterVisible.observe(viewLifecycleOwner) { visible ->
            updateFilterState()
        }
        // Filter on: tab 1 -> 3 (the filtered list); off: back to tab 1 and a fresh filter query.
        tabViewModel.filterVisible.observe(viewLifecycleOwner, CallbackDispatcher(this, 6))
        // The header's count of the shown list: "n/total" shoes or gems (InventoryCallback 0).
        inventoryViewModel.shownGears.observe(viewLifecycleOwner, InventoryCallback(this, inventoryViewModel, 0))
        // The drawer's Search (MainActivity) posts its choices; they become the filtered gears query.
        shareViewModel.resultEvents.observe(viewLifecycleOwner) { GearRequestListener(this).invoke(it.toGearsRequest()) }
        // A non-empty list records tab 1 in the view model, then calls preTabSelected after
        // delay(1) instead of right away; an empty list changes nothing.
        inventoryViewModel.shownGears.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                tabViewModel.setSelectedTab(1)
                delay(1) {
                    inventoryViewModel.preTabSelected()
                }
            }
        }
    }

    override fun observeLiveData(bundle: Bundle?) {
        // The base setup runs first; the listeners and pager are attached only afterwards.
        super.observeLiveData(bundle)
        binding.tabButton.setOnClickListener(TabClickListener(binding, this))
        binding.divider.setOnClickListener(InventoryClickListener(binding, this, 0))

        setupViewPager()
        // Pushes the flag's current value, false on a fresh view model, into the binding so the
        // filter UI starts in step with it.
        updateFilterState()
    }

    override fun setupViews() {
        binding.headerBinding.refreshButton.setOnClickListener {
            restartApp()
        }
        binding.headerBinding.filterButton.setOnClickListener {
            // The flag is toggled before the binding refresh, so the drawer opens only when this
            // click turned the filter on.
            tabViewModel.toggleFilterVisible()
            updateFilterState()
            if (tabViewModel.filterVisible.value == true) openFilterDrawer()
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Hands the fragment-scoped tab view model to the base class as its view model.
        return tabViewModel
    }

    fun updateFilterState() {
        // The flag is a nullable Boolean and is passed as it is; executePendingBindings applies
        // the change now instead of on the next frame.
        binding.setVisible(tabViewModel.filterVisible.value)
        binding.executePendingBindings()
    }

    private fun setupViewPager() {
        val titles = listOf("", "")  // رشته خالی برای tabهای بدون متن

        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        binding.viewPager.offscreenPageLimit = 2  // Keep both tabs in memory
        binding.viewPager.adapter = TabPagerAdapter(
            childFragmentManager,
            listOf(
                InventoryFragment(),
                GemsFragment(),
                BreedingFragment(),
            ),
            titles
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only positions 0 and 1 are recorded, so choosing the breeding page at 2
                    // leaves the previously stored tab in place.
                    when (it.position) {
                        0 -> tabViewModel.setSelectedTab(DEFAULT_TAB_INDEX)
                        1 -> tabViewModel.setSelectedTab(1)
                    }
                    // The chosen page picks the inventory's list (gears 1, or 3 filtered; gems 2,
                    // or 4), as the tab observer's body does (app.callbacks.CallbackDispatcher 3).
                    app.callbacks.CallbackDispatcher(this@TabInventoryFragment, 3).onChanged(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
