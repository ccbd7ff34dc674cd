/*
 * Contract that the Hilt fragment component is cast to when injecting inventory detail.
 */
package app.ui.callbacks;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;

public interface FragmentInjector {
    void injectInventoryDetail(InventoryDetailFragment hilt_InventoryDetailFragment);
}
