package com.android.runningapp.ui.tabInventory.shoePage;



/**
 * The fragment component injects InventoryFragment through this (AppComponent.FragmentCImpl.injectInventory).
 */
public interface InventoryFragmentInjector {
    void injectInventory(InventoryFragment inventoryFragment);
}
