package com.android.runningapp.ui.tabInventory

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.databinding.TabsBindingBase
import app.databinding.ThreeTextBinding
import com.android.runningapp.ui.tabInventory.shoePage.InventoryViewModel
import androidx.core.view.GravityCompat
import com.android.runningapp.container.MainActivity
import inventory.data.InventoryPage
import network.request.GearsRequest

/** fragment_tab_inventory: the first tab's container (tabFirst). */
val TabsBindingBase.tabButton get() = tabContainer

/** Shows or hides the filter state of the header (the layout's `flag` variable). */
fun TabsBindingBase.setVisible(visible: Boolean?) = setFlag(visible)

/** layout_filter_action: slot 2, shown while the filter is on. */
val ThreeTextBinding.refreshButton: AppCompatTextView get() = firstLabel

/** layout_filter_action: slot 1, the filter toggle. */
val ThreeTextBinding.filterButton: AppCompatTextView get() = secondLabel

/** layout_filter_action: tvTotalShoes, the item count. */
val ThreeTextBinding.countText: AppCompatTextView get() = thirdLabel

/** Runs block on the main thread after millis. */
fun delay(millis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, millis)
}

/** Announces the selected tab again, so the list pages redraw for it. */
fun InventoryViewModel.preTabSelected() {
    selectedTab.value = selectedTab.value
}

/** Starts the app again from its launcher activity, in a new task. */
fun Fragment.restartApp() {
    val context = requireContext()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
    requireActivity().finish()
}

/** Opens the activity's filter drawer (InventoryFilterView); it is locked against swipes, so only code opens it. */
fun Fragment.openFilterDrawer() = (requireActivity() as MainActivity).binding.drawerLayout.openDrawer(GravityCompat.START)

/** The drawer's choices as the gears query: type and rank ids, level (tab) and breed (page), 0 = any. */
fun InventoryPage.toGearsRequest() =
    GearsRequest(1, gems.map { it.type }, extras.map { it.type }, tab.takeIf { it > 0 }, page.takeIf { it > 0 })
