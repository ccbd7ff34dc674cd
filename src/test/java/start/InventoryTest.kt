package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import java.io.File

/** Inventory's jobs, driven on the screens after signing in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    private val app = AppHarness(BackendStandIn.start())

    @After
    fun tearDown() = app.close()

    private fun openInventory(): TabInventoryFragment {
        assertTrue(app.signIn())
        app.activity.findViewById<View>(R.id.bottom_nav)!!.findViewById<View>(R.id.inventory)!!.performClick()
        assertTrue(app.waitUntil(5) { app.currentTab() is TabInventoryFragment })
        return app.currentTab() as TabInventoryFragment
    }

    private fun gearList(tab: TabInventoryFragment): RecyclerView =
        tab.childFragmentManager.fragments.filterIsInstance<InventoryFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    @Test
    fun theGearListShowsPullsAndPages() {
        repeat(22) { app.backend!!.addGear(EMAIL, 1 + it % 4, 1 + it % 5, 1 + it, 100, 0) }
        val tab = openInventory()
        val list = gearList(tab)
        assertTrue(app.waitUntil { count(list) == 20 })             // the first page of 25
        app.capture(File("target/start"), "inventory-1-list")
        list.scrollBy(0, 100_000)                                      // near the end: the next page
        assertTrue(app.waitUntil { count(list) == 25 })
        app.backend!!.addGear(EMAIL, 2, 2, 2, 100, 0)
        val swipe = tab.childFragmentManager.fragments.filterIsInstance<InventoryFragment>().first().requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        swipe.isRefreshing = true                                      // a pull: spinner, then its listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(app.waitUntil { count(list) == 20 && !swipe.isRefreshing })   // page 1 again, spinner off
        list.scrollToPosition(0); app.waitUntil(1) { false }
        list.scrollBy(0, 100_000)
        assertTrue(app.waitUntil { count(list) == 26 })
    }

    companion object { const val EMAIL = "runner@mail.example" }
}
