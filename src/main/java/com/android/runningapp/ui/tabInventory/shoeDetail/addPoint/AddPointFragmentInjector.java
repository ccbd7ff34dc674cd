package com.android.runningapp.ui.tabInventory.shoeDetail.addPoint;

import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment;

/**
 * The fragment component injects AddPointFragment through this (AppComponent.FragmentCImpl).
 */
public interface AddPointFragmentInjector {
    void injectAddPoint(AddPointFragment fragment);
}
