/*
 * Drives the bottom navigation and the home stamina refill countdown through AppHarness, against a
 * BackendStandIn started for each test. Each test signs in first, then reads views and view models
 * off the harness's activity. The stamina test sets the account's stamina on the backend before
 * signing in, so the loaded profile starts at 4.0. It moves time forward with the main looper's
 * clock instead of waiting in real time.
 */
package start

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.runningapp.ui.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend and
     * harness, and the harness is closed after each test.
     */
    private val backend = BackendStandIn.start()
    private val app = AppHarness(backend)

    @After
    fun tearDown() = app.close()

    @Test
    fun theBottomBarSwitchesTabsAndAKeywordSelectsOne() {
        assertTrue(app.signIn())
        assertTrue(app.waitUntil { app.currentTab() is RunningTopFragment })
        val bar = app.activity.findViewById<View>(R.id.bottom_nav)!!
        // Each pair is a menu item id and the fragment class its tab must show. Home comes last,
        // so the loop ends on the tab that sign-in opened.
        val tabs = listOf(R.id.inventory to TabInventoryFragment::class.java, R.id.ranking to RankingFragment::class.java,
            R.id.quest to QuestFragment::class.java, R.id.zalneVik to LorreDexFragment::class.java,
            R.id.home to RunningTopFragment::class.java)
        for ((item, screen) in tabs) {
            bar.findViewById<View>(item)!!.tap()
            assertTrue("tab $item", app.waitUntil(5) { screen.isInstance(app.currentTab()) })
        }
        // ViewModelProvider on the activity returns the activity-scoped ShareViewModel, so the
        // keyword reaches the app's own instance. The keyword "tab_quest" must switch to the Quest
        // tab without a tap.
        ViewModelProvider(app.activity)[ShareViewModel::class.java].setKeyword("tab_quest")
        assertTrue(app.waitUntil(5) { app.currentTab() is QuestFragment })
    }

    @Test
    fun theStaminaRefillCountdownRunsToTheNextRefillAndAddsStamina() {
        backend.setStamina("runner@mail.example", 4.0)
        assertTrue(app.signIn())
        val shown = { (app.activity.findViewById<TextView>(R.id.tvStaminaRefill))?.text?.toString() }
        assertTrue(app.waitUntil(5) { shown()?.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) == true && shown() != "00:00:00" })
        // Refills at 00:00, 06:00, 12:00 and 18:00 UTC: the next one is under six hours away.
        val utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        val minutesOfDay = utc.get(java.util.Calendar.HOUR_OF_DAY) * 60 + utc.get(java.util.Calendar.MINUTE)
        // Minutes left to the next six-hour boundary. At 14:20 UTC, minutesOfDay is 860, 860 % 360
        // is 140 and left is 220, so the label should read about 03:40. Exactly on a boundary,
        // left is 360.
        val left = 360 - minutesOfDay % 360
        val (h, m) = shown()!!.split(":").map(String::toInt)
        // A one-minute tolerance covers the clock reading and the label falling on either side of
        // a minute change.
        assertTrue("${shown()} vs $left min", kotlin.math.abs(h * 60 + m - left) <= 1)
        app.waitUntil(1) { false }
        val before = shown()
        // Advancing the main looper's clock by a minute runs the countdown's scheduled ticks, so
        // the label must change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(app.waitUntil(2) { shown() != before })
        // At the refill the profile gains a quarter of its maximum stamina (10 / 4 refills).
        val profile = ViewModelProvider(app.activity)[ProfileViewModel::class.java]
        assertEquals(4.0, profile.profileState.value!!.currentStamina, 0.01)
        // Moving the clock on by the minutes left reaches the refill: 4.0 plus a quarter of 10 is
        // 6.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(left.toLong()))
        assertTrue(app.waitUntil(2) { profile.profileState.value!!.currentStamina == 6.5 })
    }
}
