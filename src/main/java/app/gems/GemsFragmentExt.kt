package app.gems

import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.go2e.android.R

/** A short toast. */
fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Shows the number of gems in the inventory tab's header count (tvTotalShoes). */
fun GemsFragment.onReceiveNumOfShoeBox(count: Int) {
    val countText = parentFragment?.view?.findViewById<TextView>(R.id.tvTotalShoes) ?: return
    countText.text = getString(R.string.format_jewels_num, inventoryViewModel.items.value?.size ?: 0, count)
}

/**
 * Reloads the gems page. The app fetches no gems yet (refreshAll and getGems are empty), so the
 * page stays as it is.
 */
fun com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel.loadItems() {
    refreshAll()
}
