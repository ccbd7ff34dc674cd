package clicks

import android.os.Bundle
import android.view.View
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment

/**
 * Click listener of the gear detail screen, chosen by kind. Kind 2 (the content view's primary
 * button) opens the add-point screen for the shown gear; other kinds do nothing.
 */
class ViewClickListener(
    private val fragment: InventoryDetailFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val gear = fragment.inventoryDetailViewModel.gearLiveData.value ?: return
                val bundle = Bundle()
                bundle.putInt("gears_id", gear.id)
                fragment.appNavigation.navigateToAddPoint(bundle)
            }
        }
    }
}
