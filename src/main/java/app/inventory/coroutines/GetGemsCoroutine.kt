/*
 * Declares a suspend extension on InventoryViewModel whose body is empty.
 */
package app.inventory.coroutines

import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel

suspend fun InventoryViewModel.getGems(){
}
