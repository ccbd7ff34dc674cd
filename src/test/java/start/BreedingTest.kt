package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BreedDialogBinding
import app.databinding.ButtonBaseBinding
import com.android.runningapp.ui.tabBreeding.result.BreedResultFragment
import com.android.runningapp.ui.profile.ProfileViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.runningapp.ui.tabBreeding.BreedingFragment
import com.android.runningapp.ui.tabInventory.TabInventoryFragment
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import ui.breeding.pickgear.PickGearDialog

/** Breeding's jobs, driven on the screens after signing in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BreedingTest {
    private val app = AppHarness(BackendStandIn.start())

    @After
    fun tearDown() = app.close()

    /** Signs in, opens the inventory tab and its breeding page. */
    private fun openBreeding(): BreedingFragment {
        assertTrue(app.signIn())
        app.activity.findViewById<View>(R.id.bottom_nav)!!.findViewById<View>(R.id.inventory)!!.tap()
        assertTrue(app.waitUntil(5) { app.currentTab() is TabInventoryFragment })
        val inventory = app.currentTab() as TabInventoryFragment
        // tap waits up to 5 seconds for the label, then fails on a missing view.
        app.tap("Breeding")                                            // the tab's word
        // Resumed, and the pager's scroll to it done: the whole page in the window.
        assertTrue(app.waitUntil(5) { app.drawFrame(); inventory.childFragmentManager.fragments.any { it is BreedingFragment && it.isResumed &&
            android.graphics.Rect().let { r -> it.requireView().getGlobalVisibleRect(r) && r.width() == it.requireView().width } } })
        return inventory.childFragmentManager.fragments.first { it is BreedingFragment } as BreedingFragment
    }

    /** Taps a slot and waits for the pick dialog's list. */
    private fun pickDialog(breeding: BreedingFragment, slot: View): PickGearDialog {
        slot.tap()
        assertTrue(app.waitUntil(5) { breeding.childFragmentManager.findFragmentByTag("BreedingPickGearDialog") != null })
        val dialog = breeding.childFragmentManager.findFragmentByTag("BreedingPickGearDialog") as PickGearDialog
        // The list fills from the backend after the dialog shows, so finding the fragment alone is
        // not enough.
        assertTrue(app.waitUntil { (dialog.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        return dialog
    }

    /** Picks the gear in [row] of the slot's dialog. */
    private fun pick(breeding: BreedingFragment, slot: View, row: Int) {
        val dialog = pickDialog(breeding, slot)
        dialog.binding.recyclerView.tapRow(row)
        dialog.binding.confirmButton.tap()
        // Not asserted: callers check the picked gear through the view model instead.
        app.waitUntil(5) { breeding.childFragmentManager.findFragmentByTag("BreedingPickGearDialog") == null }
    }

    private fun RecyclerView.tapRow(i: Int) {
        // Scrolling first makes the row's holder exist; rows outside the laid-out range have none
        // to tap.
        scrollToPosition(i)
        app.waitUntil(1) { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView.tap()
    }

    @Test
    fun aSlotPicksAGearFromTheUsersGears() {
        val breeding = openBreeding()
        val binding = breeding.binding as BreedDialogBinding
        val dialog = pickDialog(breeding, binding.gearFirstIcon)
        val rows = dialog.gearAdapter.currentList
        assertEquals(listOf(1, 2, 3), rows.map { it.id })
        assertFalse(dialog.binding.confirmButton.isEnabled)
        dialog.binding.recyclerView.tapRow(0)      // level 1: can't breed
        assertFalse(dialog.binding.confirmButton.isEnabled)
        dialog.binding.recyclerView.tapRow(1)      // level 5
        assertTrue(dialog.binding.confirmButton.isEnabled)
        dialog.binding.recyclerView.tapRow(1)      // tapped again: none picked, nothing to confirm
        assertFalse(dialog.binding.confirmButton.isEnabled)
        dialog.binding.recyclerView.tapRow(1)
        dialog.binding.confirmButton.tap()
        assertTrue(app.waitUntil(5) { breeding.breedingViewModel.firstGear.value?.id == 2 })
    }

    @Test
    fun anOpenPickListClosesWhenThePhoneRemakesTheScreenAndASlotStillPicks() {
        val before = openBreeding()
        pickDialog(before, (before.binding as BreedDialogBinding).gearFirstIcon)
        // recreate destroys the activity and its fragments; the old BreedingFragment is stale, so
        // the new one is looked up again below.
        app.controller.recreate()
        assertTrue(app.waitUntil(5) { app.shownDialog() == null })
        val inventory = app.currentTab() as TabInventoryFragment
        val breeding = inventory.childFragmentManager.fragments.first { it is BreedingFragment } as BreedingFragment
        pick(breeding, (breeding.binding as BreedDialogBinding).gearFirstIcon, 1)
        assertTrue(app.waitUntil(5) { breeding.breedingViewModel.firstGear.value?.id == 2 })
    }

    @Test
    fun thePickListLeavesOutGearsThatCantBreedAndLoadsMoreAsItScrolls() {
        val backend = app.backend!!
        val maxBred = backend.addBreedingGear("runner@mail.example", 1, 1, 5, 7, 0)   // breed count 7
        val selling = backend.addBreedingGear("runner@mail.example", 1, 1, 5, 0, 2)   // status 2
        // Totals: 3 starting gears + 2 + 25 = 30. The first page of 25 less the two left out shows
        // 23; scrolling to its last row, 22, loads the remaining 5 for 28.
        repeat(25) { backend.addBreedingGear("runner@mail.example", 2, 1, 5, 0, 0) }  // 30 gears: two pages of 25
        val breeding = openBreeding()
        val binding = breeding.binding as BreedDialogBinding
        var dialog = pickDialog(breeding, binding.gearFirstIcon)
        assertEquals(23, dialog.gearAdapter.currentList.size)
        assertFalse(dialog.gearAdapter.currentList.any { it.id == maxBred || it.id == selling })
        val list = dialog.binding.recyclerView
        // Gives the list an explicit 1080 by 1920 layout (measure specs of 0 are UNSPECIFIED) so
        // the scroll to row 22 can run.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(22)
        assertTrue(app.waitUntil { dialog.gearAdapter.currentList.size == 28 })
        dialog.binding.recyclerView.tapRow(1)
        dialog.binding.confirmButton.tap()
        assertTrue(app.waitUntil(5) { breeding.childFragmentManager.findFragmentByTag("BreedingPickGearDialog") == null })
        // Gear 2 was confirmed for the first slot just above.
        dialog = pickDialog(breeding, binding.gearSecondIcon)       // the other slot's gear is left out
        assertFalse(dialog.gearAdapter.currentList.any { it.id == 2 })
    }

    @Test
    fun breedingTwoGearsChargesTheCostAndShowsTheNewBox() {
        val breeding = openBreeding()
        val binding = breeding.binding as BreedDialogBinding
        pick(breeding, binding.gearFirstIcon, 1)
        // Row 1 again: the second slot's list leaves out gear 2, so this picks gear 3.
        pick(breeding, binding.gearSecondIcon, 1)
        assertTrue(app.waitUntil(5) { breeding.breedingViewModel.secondGear.value?.id == 3 })
        assertEquals("20 OTM + 10 GTE", binding.totalTokenText.text.toString())
        assertTrue(binding.breedButton.isEnabled)
        binding.breedButton.tap()
        assertTrue(app.waitUntil { app.currentDestination() == R.id.breedResultFragment })
        val result = app.currentFragment() as BreedResultFragment
        assertTrue(app.waitUntil(5) { result.view != null })
        val shown = result.binding as ButtonBaseBinding
        assertEquals("4", shown.tvTitle.text.toString())                        // the new box
        assertEquals(app.activity.getString(R.string.b_rank_container), shown.tvSubtitle.text.toString())
        // The 20 OTM fee leaves the profile at 180.
        assertEquals(180.0, ViewModelProvider(app.activity)[ProfileViewModel::class.java].profileState.value!!.otmCoin, 0.0)
    }

    @Test
    fun breedIsRefusedWithASlotEmptyOrTooFewCoins() {
        // 200 OTM covers the OTM part, so once both slots are filled only the GTE shortfall keeps
        // the button off.
        app.backend!!.setCoins("runner@mail.example", 200.0, 5.0)   // the fee is 20 OTM + 10 GTE
        val breeding = openBreeding()
        val binding = breeding.binding as BreedDialogBinding
        // Picked in the second slot first: row 1 is gear 2 there, and the first slot then leaves
        // gear 2 out, so its row 1 is gear 3.
        pick(breeding, binding.gearSecondIcon, 1)
        assertTrue(app.waitUntil(5) { breeding.breedingViewModel.secondGear.value?.id == 2 })
        assertFalse(binding.breedButton.isEnabled)                     // slot 1 empty
        pick(breeding, binding.gearFirstIcon, 1)
        assertTrue(app.waitUntil(5) { breeding.breedingViewModel.firstGear.value?.id == 3 })
        assertFalse(binding.breedButton.isEnabled)                     // 5 GTE < 10
    }
}
