package app.tabinventory;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type and calls inject once per fragment.
 */
public interface TabInventoryInjector
{
void injectTabInventory(TabInventoryFragment fragment);
}
