package start

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment
import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Run history's jobs (list, detail, share screen), driven on the screens after signing in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HistoryTest {
    private val backend = BackendStandIn.start()
    private val app = AppHarness(backend)
    private val out = File("target/start/history")

    private fun today() = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())

    @After
    fun tearDown() = app.close()

    /** Signs in with two finished runs and opens the history tab; its list of runs. */
    private fun openHistory(): RecyclerView {
        backend.addAccount("runner@mail.example", "secret1")
        backend.addFinishedRun("runner@mail.example", 2500.0, 900, 3100)
        backend.addFinishedRun("runner@mail.example", 1200.0, 480, 1500)
        assertTrue(app.signIn())
        app.activity.findViewById<View>(R.id.bottom_nav)!!.findViewById<View>(R.id.zalneVik)!!.performClick()
        assertTrue(app.waitUntil(5) { app.currentTab() is LorreDexFragment })
        val list = app.currentTab()!!.requireView().findViewById<RecyclerView>(R.id.rvZalneVik)!!
        assertTrue(app.waitUntil { list.adapter?.itemCount == 2 })
        return list
    }

    @Test
    fun theHistoryTabShowsTheTotalsAndBothFinishedRuns() {
        val list = openHistory()
        app.capture(out, "1-history")
        val rows = (0 until list.childCount).map { app.visibleText(list.getChildAt(it)) }
        println(app.visibleText())
        val day = today()
        assertEquals(listOf(listOf(day, "1.20 km", "00:08:00", "9.00 km/h"), listOf(day, "2.50 km", "00:15:00", "10.00 km/h")), rows)
        val summary = app.visibleText(app.currentTab()!!.requireView().findViewById(R.id.layoutSummary)!!)
        assertEquals(listOf("Total distance", "3.70", "km", "Total runs", "2", "runs", "Total time", "0.4", "h"), summary)
    }

    /** Taps the history's first run (the newest) and waits for its detail. */
    private fun openDetail(list: RecyclerView): ZalneVikDetailFragment {
        list.getChildAt(0).performClick()
        assertTrue(app.waitUntil { app.currentFragment() is ZalneVikDetailFragment })
        return app.currentFragment() as ZalneVikDetailFragment
    }

    @Test
    fun aRunsDetailShowsItsFiguresAndItsShoeAndGoesBack() {
        val detail = openDetail(openHistory())
        val gear = detail.requireView().findViewById<ImageView>(R.id.ivGear)!!
        assertTrue(app.waitUntil { gear.drawable is BitmapDrawable })
        app.capture(out, "2-detail")
        val text = app.visibleText(detail.requireView())
        assertTrue(text[0], text[0].startsWith(today() + " "))
        assertEquals(listOf("Share", "Distance", "1.20 km", "Average speed", "9.00 km/h", "Time", "00:08:00", "Steps", "1500",
            "Earned", "1.31"), text.drop(1))
        detail.requireView().findViewById<View>(R.id.ivBack)!!.performClick()
        assertTrue(app.waitUntil { app.currentDestination() == R.id.homeFragment && app.currentTab() is LorreDexFragment })
    }
}
