package start

import android.view.View
import com.android.runningapp.shareData.ShareViewModel
import com.android.runningapp.ui.quest.QuestFragment
import com.android.runningapp.ui.ranking.RankingFragment
import com.android.runningapp.ui.tabInventory.TabInventoryFragment
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment
import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment
import androidx.lifecycle.ViewModelProvider
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** Home's jobs, driven on the screens after signing in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = AppHarness(BackendStandIn.start())

    @After
    fun tearDown() = app.close()

    @Test
    fun theBottomBarSwitchesTabsAndAKeywordSelectsOne() {
        assertTrue(app.signIn())
        assertTrue(app.waitUntil { app.currentTab() is RunningTopFragment })
        val bar = app.activity.findViewById<View>(R.id.bottom_nav)!!
        val tabs = listOf(R.id.inventory to TabInventoryFragment::class.java, R.id.ranking to RankingFragment::class.java,
            R.id.quest to QuestFragment::class.java, R.id.zalneVik to LorreDexFragment::class.java,
            R.id.home to RunningTopFragment::class.java)
        for ((item, screen) in tabs) {
            bar.findViewById<View>(item)!!.performClick()
            assertTrue("tab $item", app.waitUntil(5) { screen.isInstance(app.currentTab()) })
        }
        ViewModelProvider(app.activity)[ShareViewModel::class.java].setKeyword("tab_quest")
        assertTrue(app.waitUntil(5) { app.currentTab() is QuestFragment })
    }
}
