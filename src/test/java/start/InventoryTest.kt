package start

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.view.GravityCompat
import app.inventory2.InventoryAdapter
import app.gems.GemsFragment
import app.adapter.GemsAdapter
import app.model.GearResponse
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointFragment
import app.databinding.AddPointBinding3
import app.databinding.ItemDetailBinding2
import app.repair.RepairDialogFragment
import app.databinding.ShoeCardBinding
import app.ui.levelup.LevelUpDialogFragment
import app.databinding.GearItemBinding2
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment
import app.inventory2.InventoryViewHolder
import com.android.runningapp.ui.tabInventory.TabInventoryFragment
import com.android.runningapp.ui.tabInventory.shoePage.InventoryFragment
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** Inventory's jobs, driven on the screens after signing in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    private val app = AppHarness(BackendStandIn.start())

    @After
    fun tearDown() = app.close()

    /**
     * Signs in, taps the inventory item of the bottom bar, and returns the tab once it is current.
     * Most tests start here, and a failed sign-in or tab switch fails the test at once.
     */
    private fun openInventory(): TabInventoryFragment {
        assertTrue(app.signIn())
        app.activity.findViewById<View>(R.id.bottom_nav)!!.findViewById<View>(R.id.inventory)!!.tap()
        assertTrue(app.waitUntil(5) { app.currentTab() is TabInventoryFragment })
        return app.currentTab() as TabInventoryFragment
    }

    /**
     * The shoes page is the first InventoryFragment among the tab's children. requireView throws
     * if that page has no view yet.
     */
    private fun gearList(tab: TabInventoryFragment): RecyclerView =
        tab.childFragmentManager.fragments.filterIsInstance<InventoryFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)!!


    /**
     * An adapter that is not yet attached counts as 0, so waits on a count keep polling instead of
     * throwing.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    @Test
    fun theGearListShowsPullsAndPages() {
        // it runs from 0 to 21, so types cycle 1 to 4, ranks cycle 1 to 5 and levels go from 1 to
        // 22. With the three existing gears, the total is 25.
        repeat(22) { app.backend!!.addGear(EMAIL, 1 + it % 4, 1 + it % 5, 1 + it, 100, 0) }
        val tab = openInventory()
        val list = gearList(tab)
        assertTrue(app.waitUntil { count(list) == 20 })             // the first page of 25
        assertTrue(app.visibleText().toString(), app.visibleText().contains(app.activity.getString(R.string.format_shoes_num, 20, 25)))
        list.scrollBy(0, 100_000)                                      // near the end: the next page
        assertTrue(app.waitUntil { count(list) == 25 })
        // Added after both pages have loaded, so only a fresh reload can show it.
        app.backend!!.addGear(EMAIL, 2, 2, 2, 100, 0)
        val swipe = tab.childFragmentManager.fragments.filterIsInstance<InventoryFragment>().first().requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // Setting isRefreshing from code does not call the refresh listener. So the listener is
        // read from SwipeRefreshLayout's private mListener field and called by hand, as a real
        // pull would call it.
        swipe.isRefreshing = true                                      // a pull: spinner, then its listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The pull reloads from page 1, so the 26 gears now on the server show as 20 until the
        // next page loads.
        assertTrue(app.waitUntil { count(list) == 20 && !swipe.isRefreshing })   // page 1 again, spinner off
        list.scrollToPosition(0); app.waitUntil(1) { false }
        list.scrollBy(0, 100_000)
        // The second page then brings the remaining 6, for 26 in all.
        assertTrue(app.waitUntil { count(list) == 26 })
    }

    @Test
    fun theFilterDrawerReloadsTheListByTypeAndRankAndClears() {
        app.backend!!.addGear(EMAIL, 4, 2, 3, 100, 0)                  // a second Flash, rank C
        val tab = openInventory()
        val list = gearList(tab)
        // The three existing gears plus the added one.
        assertTrue(app.waitUntil { count(list) == 4 })
        app.viewWithText("Filter")!!.tap()
        val drawer = app.activity.binding.drawerLayout
        // drawFrame runs on each poll, because isDrawerOpen turns true only once the opening slide
        // has finished.
        assertTrue(app.waitUntil(5) { app.drawFrame(); drawer.isDrawerOpen(GravityCompat.START) })
        val filter = app.activity.binding.filterView
        // Flash type together with rank D. The added Flash is rank C, so only the other Flash
        // should match.
        filter.findViewById<View>(R.id.btnTypeFlash)!!.tap()
        filter.findViewById<View>(R.id.ivRankingD)!!.tap()
        val search = filter.findViewById<View>(R.id.btnSearch)!!
        // Search is enabled once choices are made. After the clear below, it must be disabled
        // again.
        assertTrue(search.isEnabled)
        search.tap()
        // The search both reloads the list and closes the drawer. isDrawerVisible stays true while
        // the drawer is still sliding, so this waits until it is fully gone.
        assertTrue(app.waitUntil { app.drawFrame(); count(list) == 1 && !drawer.isDrawerVisible(GravityCompat.START) })
        assertTrue(app.visibleText().toString(), app.visibleText().contains(app.activity.getString(R.string.format_shoes_num, 1, 1)))
        drawer.openDrawer(GravityCompat.START)                        // an edge swipe opens the drawer again
        assertTrue(app.waitUntil(5) { app.drawFrame(); drawer.isDrawerOpen(GravityCompat.START) })
        filter.findViewById<View>(R.id.btnClearFilter)!!.tap()    // the drawer's choices go
        assertTrue(app.waitUntil(2) { !search.isEnabled })
        val level = app.activity.binding.filterView.binding.volumeBar       // the level bar: progress / 4
        // 20 / 4 is level 5, and gear 2 is the existing level-5 gear, so one row must come back.
        // Setting progress from code does not count as a lifted finger, so the listener's
        // onStopTrackingTouch is fetched by reflection and called.
        level.progress = 20
        (SeekBar::class.java.getDeclaredField("mOnSeekBarChangeListener").apply { isAccessible = true }
            .get(level) as SeekBar.OnSeekBarChangeListener).onStopTrackingTouch(level)   // the finger lifts at level 5
        search.tap()
        assertTrue(app.waitUntil { app.drawFrame(); count(list) == 1 && gears(list)[0].level == 5 && !drawer.isDrawerVisible(GravityCompat.START) })
        app.waitUntil(1) { app.drawFrame(); false }                   // the drawer's slide settles
        // Tapping the Filter label while a filter is set clears it instead of opening the drawer,
        // so all four gears return.
        app.viewWithText("Filter")!!.tap()                        // filter off: the whole list
        assertTrue(app.waitUntil { count(list) == 4 })
    }

    /** Taps the heart of the list's row [i]. */
    private fun tapHeart(list: RecyclerView, i: Int) {
        // Scrolling first and then waiting for the holder matters, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(i); app.waitUntil(1) { list.findViewHolderForAdapterPosition(i) != null }
        (list.findViewHolderForAdapterPosition(i) as InventoryViewHolder).binding.ivFavourite.tap()
    }

    /**
     * The adapter's current list in display order. The tests read favourite flags, ids and levels
     * from it.
     */
    private fun gears(list: RecyclerView) = (list.adapter as InventoryAdapter).currentList

    @Test
    fun theHeartMakesAGearTheFavouriteAndBusyGearsGetNotices() {
        // Gears with status 2 and 3 are the ones the heart refuses, with the selling and cooldown
        // notices respectively. Their returned ids are used to find their rows later.
        val selling = app.backend!!.addGear(EMAIL, 3, 1, 2, 100, 2)
        val cooling = app.backend!!.addGear(EMAIL, 3, 1, 2, 100, 3)
        val list = gearList(openInventory())
        assertTrue(app.waitUntil { count(list) == 5 })
        tapHeart(list, 1)                                              // gear 2 becomes the favourite
        // Exactly one favourite: the flag moves onto row 1, and that gear's id is stored as the
        // default gear in preferences.
        assertTrue(app.waitUntil { gears(list).map { it.isFavorite } == listOf(0, 1, 0, 0, 0) })
        assertEquals(2, app.activity.preferences.getDefaultGearId())
        tapHeart(list, 1)                                              // and stops being it
        assertTrue(app.waitUntil { gears(list).all { it.isFavorite == 0 } })
        // A heart tap on a selling or cooling gear shows a dialog with the matching notice. Each
        // dialog is dismissed before the next gear is tried.
        for ((id, notice) in listOf(selling to R.string.notice_sneaker_selling, cooling to R.string.notice_sneaker_cooldown)) {
            tapHeart(list, gears(list).indexOfFirst { it.id == id })
            val text = app.activity.getString(notice)
            assertTrue(app.waitUntil(5) { app.shownDialog() != null && app.visibleText().contains(text) })
            app.shownDialog()!!.dismiss(); app.waitUntil(1) { false }
        }
        // Neither refused tap changed any favourite.
        assertTrue(gears(list).all { it.isFavorite == 0 })
    }

    /** Taps row [i] of the list and waits for the gear's detail screen. */
    private fun openDetail(list: RecyclerView, i: Int): InventoryDetailFragment {
        list.scrollToPosition(i); app.waitUntil(1) { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.tap()
        // Waits for the detail fragment to have its gear loaded, not only to be on top, because
        // its texts are read right after.
        assertTrue(app.waitUntil(10) { (app.currentFragment() as? InventoryDetailFragment)?.detailViewModel?.gearLiveData?.value != null })
        // The condition is never true, so this works as a pause while the loaded gear is bound
        // into the views.
        app.waitUntil(1) { false }
        return app.currentFragment() as InventoryDetailFragment
    }

    @Test
    fun theDetailShowsTheGear() {
        val list = gearList(openInventory())
        assertTrue(app.waitUntil { count(list) == 3 })
        val detail = openDetail(list, 2)
        val text = app.visibleText()                                   // gear 3: Mystic, rank B, level 6, durability 70
        for (shown in listOf("Mystic", "6", "1.0 - 6.0 km/h", "70", "Add point (20)", "Efficiency", "16.0", "Luck", "13.0"))
            assertTrue(shown, text.contains(shown))
        // Level 6 divided by 5 gives one unlocked slot out of the four.
        assertEquals(listOf(true, false, false, false), detail.runeUnlocked.toList())   // one rune slot per 5 levels
    }

    /** Taps the label [text] (or the button that holds it) in [root]. */
    private fun tapLabel(text: String, root: View = app.activity.window.decorView) {
        assertTrue(text, app.waitUntil(5) { app.viewWithText(text, root) != null })
        var v: View = app.viewWithText(text, root)!!
        // A label often sits inside a clickable container, so the loop walks up the parents to the
        // first view with a click listener. If it reaches the root, where the parent is no longer
        // a View, it taps whatever it has reached.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.tap()
    }

    /**
     * Null when no dialog with that tag is attached, which is how the tests tell that it was
     * dismissed.
     */
    private fun levelUpDialog(detail: InventoryDetailFragment) =
        detail.childFragmentManager.findFragmentByTag("LevelUpDialog") as LevelUpDialogFragment?

    @Test
    fun levelUpConfirmsThenBoostFinishes() {
        app.backend!!.addGear(EMAIL, 2, 3, 29, 100, 0)                 // gear 4: level 29, the last that levels up
        val list = gearList(openInventory())
        assertTrue(app.waitUntil { count(list) == 4 })
        val detail = openDetail(list, 3)
        tapLabel("Level up")
        assertTrue(app.waitUntil(5) { levelUpDialog(detail)?.dialog?.isShowing == true })
        app.waitUntil(1) { false }
        assertTrue(app.visibleText(levelUpDialog(detail)!!.dialog!!.window!!.decorView).contains("58 OTM + 29 GTE"))  // the config's cost of level 29
        (levelUpDialog(detail)!!.binding as GearItemBinding2).titleBar.btnConfirm.tap()
        // Confirming dismisses the dialog and puts the gear in status 1, the levelling state that
        // the countdown below belongs to.
        assertTrue(app.waitUntil { levelUpDialog(detail) == null && detail.detailViewModel.gearLiveData.value?.status == 1 })
        app.waitUntil(1) { false }
        // The levelling countdown from the config's 29 minutes (it reads the wall clock, so a second may have passed), and 200 - 58 OTM.
        val shown = app.visibleText()
        assertTrue(shown.toString(), "142" in shown && shown.any { it.matches(Regex("00:(29:00|28:5\\d)")) })
        // While the gear is levelling, the same button opens the dialog in its boost form instead
        // of the confirm form.
        tapLabel("Level up")
        assertTrue(app.waitUntil(5) { levelUpDialog(detail)?.dialog?.isShowing == true })
        app.waitUntil(1) { false }
        assertTrue(app.visibleText(levelUpDialog(detail)!!.dialog!!.window!!.decorView).contains("Boost the level up"))
        (levelUpDialog(detail)!!.binding as GearItemBinding2).recordCard.btnBoost.tap()
        // Boosting ends the levelling at once, taking the gear from level 29 to 30.
        assertTrue(app.waitUntil { levelUpDialog(detail) == null && detail.detailViewModel.gearLiveData.value?.level == 30 })
        // A levelling gear without a duration: nothing left, and its share is a number.
        assertEquals(Pair(0L, 0.0), GearResponse(status = 1, duration = 0, durationStart = "2020-01-01 00:00:00").getCooldownState())
    }

    @Test
    fun repairPricesTheSliderThenRestoresDurability() {
        val list = gearList(openInventory())
        assertTrue(app.waitUntil { count(list) == 3 })
        val detail = openDetail(list, 2)                               // gear 3: durability 70, level 6, rank B
        tapLabel("Repair")
        // A lambda, so each poll looks the dialog up afresh. It returns null once the dialog is
        // dismissed.
        val repair = { detail.childFragmentManager.findFragmentByTag("RepairDialog") as RepairDialogFragment? }
        assertTrue(app.waitUntil(5) { repair()?.dialog?.isShowing == true })
        val card = repair()!!.binding as ShoeCardBinding
        // The slider starts at the gear's current durability.
        assertEquals(70, card.seekBar.progress)
        card.seekBar.progress = 90                                     // 20 points at the server's 0.46 a point
        // The price label must read 9.20 for those 20 points.
        assertTrue(app.waitUntil { card.titleText.text.toString() == "9.20" })
        card.rightButton.tap()
        // The right button pays, after which the detail's gear reports durability 90.
        assertTrue(app.waitUntil { repair() == null && detail.detailViewModel.gearLiveData.value?.durability == 90 })
        app.waitUntil(1) { false }
        assertTrue(app.visibleText().containsAll(listOf("90", "191")))  // durability, and 200 - 9 OTM
    }

    @Test
    fun addPointsDistributesAndTheDetailShowsThem() {
        val list = gearList(openInventory())
        assertTrue(app.waitUntil { count(list) == 3 })
        openDetail(list, 1)                                            // gear 2: level 5, 16 points, efficiency 12, resilience 8
        assertTrue(app.visibleText().contains("Add point (16)"))
        val detail = app.currentFragment() as InventoryDetailFragment
        (detail.binding as ItemDetailBinding2).contentView.ivAddPoint.tap()   // the add-point icon
        assertTrue(app.waitUntil(10) { app.currentFragment() is AddPointFragment })
        app.waitUntil(1) { false }
        val screen = (app.currentFragment() as AddPointFragment).binding as AddPointBinding3
        repeat(3) { screen.pointOne.iconLeft.tap() }          // + 3 durability (resilience)
        screen.pointTwo.iconLeft.tap()                        // + 1 efficiency
        // 16 - 4 leaves 12 points, efficiency 12 + 1 gives 13.0, and resilience 8 + 3 gives 11.0.
        assertTrue(app.waitUntil(2) { app.visibleText().containsAll(listOf("Points available", "12", "13.0", "11.0")) })
        screen.confirmButton.tap()
        val done = app.activity.getString(R.string.add_point_success)
        assertTrue(app.waitUntil { app.visibleText().contains(done) })
        app.shownDialog()!!.dismiss()
        screen.closeIcon.tap()
        // Closing returns to the detail, which must then show the spent points and the new values.
        assertTrue(app.waitUntil(10) { app.currentFragment() is InventoryDetailFragment })
        app.waitUntil(1) { false }
        assertTrue(app.visibleText().containsAll(listOf("Add point (12)", "Efficiency", "13.0", "Resilience", "11.0")))
    }

    @Test
    fun theGemsTabListsPullsAndPages() {
        // it runs from 0 to 21. With the three gems the account already has, that makes 25.
        repeat(22) { app.backend!!.addGem(EMAIL, 1 + it % 4, 1 + it % 3, 1 + it % 5) }   // 25 gems
        val tab = openInventory()
        // The shoes page shows first. Its three gears prove the tab has loaded before switching.
        assertTrue(app.waitUntil { count(gearList(tab)) == 3 })
        app.tap("Gems")                                                // the Gems tab
        val page = tab.childFragmentManager.fragments.filterIsInstance<GemsFragment>().first().requireView()
        val gems = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(app.waitUntil { count(gems) == 20 })
        // Page 1 holds ids 1 to 20 in ascending order.
        assertEquals((1..20).toList(), (gems.adapter as GemsAdapter).currentList.map { it.id })
        val first = gems.findViewHolderForAdapterPosition(0)!!.itemView   // gem 1's row: its id and its picture
        // The row's only visible text is the id. The picture loads separately and is ready once a
        // BitmapDrawable is set.
        assertEquals(listOf("1"), app.visibleText(first))
        assertTrue(app.waitUntil { first.findViewById<ImageView>(R.id.ivGems)!!.drawable is BitmapDrawable })
        gems.scrollBy(0, 100_000)                                      // near the end: the next page
        assertTrue(app.waitUntil { count(gems) == 25 })
        // A 26th gem. After this pull, the test expects all 26 in the list.
        app.backend!!.addGem(EMAIL, 1, 1, 1)
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        swipe.isRefreshing = true                                      // a pull: spinner, then its listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(app.waitUntil { count(gems) == 26 && !swipe.isRefreshing })
        app.tap("Shoes")                                               // back to the gears
        // Switching back leaves the gear list as it was, with three gears.
        assertTrue(app.waitUntil(5) { gears(gearList(tab)).size == 3 })
    }

    @Test
    fun refusalsAtTheTopLevelFullDurabilityAndNoPoints() {
        app.backend!!.addGear(EMAIL, 2, 5, 30, 100, 0)                 // gear 4: level 30, durability 100
        val list = gearList(openInventory())
        assertTrue(app.waitUntil { count(list) == 4 })
        val top = openDetail(list, 3)
        tapLabel("Level up")                                           // no level-up dialog at level 30
        tapLabel("Repair")                                             // nor a repair one at durability 100
        // A fixed pause, since a dialog that never opens cannot be waited for.
        app.waitUntil(2) { false }
        assertEquals(null, levelUpDialog(top))
        assertEquals(null, top.childFragmentManager.findFragmentByTag("RepairDialog"))
        // Going back from the detail returns to the inventory tab, whose list is then looked up
        // again.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitUntil(10) { app.currentTab() is TabInventoryFragment })
        val detail = openDetail(gearList(app.currentTab() as TabInventoryFragment), 0)   // gear 1: no points left
        (detail.binding as ItemDetailBinding2).contentView.ivAddPoint.tap()
        assertTrue(app.waitUntil(10) { app.currentFragment() is AddPointFragment })
        app.waitUntil(1) { false }
        val screen = (app.currentFragment() as AddPointFragment).binding as AddPointBinding3
        // With no points left, none of the four plus icons is enabled, and neither is the confirm
        // button.
        assertTrue(listOf(screen.pointOne, screen.pointTwo, screen.pointThree, screen.pointFour).none { it.iconLeft.isEnabled })
        assertTrue(!screen.confirmButton.isEnabled)
    }

    /**
     * The account the seeds are added for. HomeTest sets stamina on the same address before
     * signIn.
     */
    companion object { const val EMAIL = "runner@mail.example" }
}
