package start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.runningapp.ui.tabZalneVik.detail.ZalneVikDetailFragment
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment
import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment
import com.facebook.FacebookActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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

    /**
     * The day, in dd/MM/yyyy form, that the rows are expected to show for runs added now.
     */
    private fun today() = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())

    @After
    fun tearDown() = app.close()

    /** Signs in with two finished runs and opens the history tab; its list of runs. */
    private fun openHistory(shoe: Boolean = true): RecyclerView {
        // signIn adds this account again with the same password.
        backend.addAccount("runner@mail.example", "secret1")
        // Arguments as the shown figures bear out: meters, seconds, steps, then whether a shoe was
        // used; 2500 m in 900 s shows as 2.50 km, 00:15:00 and 10.0 km/h.
        backend.addFinishedRun("runner@mail.example", 2500.0, 900, 3100, true)
        backend.addFinishedRun("runner@mail.example", 1200.0, 480, 1500, shoe)
        assertTrue(app.signIn())
        return historyTab(2)
    }

    /** Taps the history tab; its list once it holds [runs] runs. */
    private fun historyTab(runs: Int): RecyclerView {
        app.activity.findViewById<View>(R.id.bottom_nav)!!.findViewById<View>(R.id.zalneVik)!!.tap()
        assertTrue(app.waitUntil(5) { app.currentTab() is LorreDexFragment })
        val list = app.currentTab()!!.requireView().findViewById<RecyclerView>(R.id.rvZalneVik)!!
        // Waits on the adapter's count, since the list loads from the backend after the tab shows.
        assertTrue(app.waitUntil { list.adapter?.itemCount == runs })
        return list
    }

    @Test
    fun theHistoryTabShowsTheTotalsAndBothFinishedRuns() {
        val list = openHistory()
        app.capture(out, "1-history")
        // One list of texts per row on screen; the newer 1.20 km run comes first.
        val rows = (0 until list.childCount).map { app.visibleText(list.getChildAt(it)) }
        val day = today()
        assertEquals(listOf(listOf(day, "1.20 km", "00:08:00", "9.0 km/h"), listOf(day, "2.50 km", "00:15:00", "10.0 km/h")), rows)
        val summary = app.visibleText(app.currentTab()!!.requireView().findViewById(R.id.layoutSummary)!!)
        // Totals: 2.50 + 1.20 = 3.70 km, and 900 + 480 = 1380 s, which is 0.383 h, shown rounded
        // as 0.4.
        assertEquals(listOf("Total distance", "3.70", "km", "Total runs", "2", "runs", "Total time", "0.4", "h"), summary)
    }

    @Test
    fun afterALogoutTheNextAccountSeesItsOwnHistory() {
        val shod = openDetail(openHistory())                           // first a run with a shoe
        // The first account's shoe picture is loaded before logout, so the later no-shoe checks
        // run after an image has already been shown once.
        assertTrue(app.waitUntil { shod.requireView().findViewById<ImageView>(R.id.ivGear)!!.drawable is BitmapDrawable })
        shod.requireView().findViewById<View>(R.id.ivBack)!!.tap()
        assertTrue(app.waitUntil { app.currentTab() is LorreDexFragment })
        backend.addAccount("walker@mail.example", "secret2")
        backend.addFinishedRun("walker@mail.example", 800.0, 300, 900, false)
        // logout is called on the activity directly rather than through a screen.
        app.activity.logout()
        assertTrue(app.waitUntil { app.currentDestination() == R.id.loginFragment })
        app.type(R.string.login_email_hint, "walker@mail.example")
        app.type(R.string.login_password_hint, "secret2")
        app.tap(R.string.login_button)
        assertTrue(app.waitUntil { app.currentDestination() == R.id.homeFragment })
        val list = historyTab(1)
        // 800 m in 300 s: 0.80 km, 00:05:00 and 0.8 km / (5/60 h) = 9.6 km/h.
        assertEquals(listOf(today(), "0.80 km", "00:05:00", "9.6 km/h"), app.visibleText(list.getChildAt(0)))
        val detail = openDetail(list)                                  // its run has no shoe: none shown, here nor on the share screen
        // A 2-second wait that ends false: no bitmap arrives in that time.
        assertFalse(app.waitUntil(2) { detail.requireView().findViewById<ImageView>(R.id.ivGear)!!.drawable is BitmapDrawable })
        detail.requireView().findViewById<View>(R.id.btnShare)!!.tap()
        assertTrue(app.waitUntil { app.currentFragment() is ZalneVikShareFragment })
        val share = app.currentFragment()!!.requireView().findViewById<ViewGroup>(R.id.layoutShareEarned)!!
        assertFalse(app.waitUntil(2) { share.findViewById<ImageView>(R.id.ivGear)!!.drawable is BitmapDrawable })
    }

    /** Taps the history's first run (the newest) and waits for its detail. */
    private fun openDetail(list: RecyclerView): ZalneVikDetailFragment {
        list.getChildAt(0).tap()
        assertTrue(app.waitUntil { app.currentFragment() is ZalneVikDetailFragment })
        return app.currentFragment() as ZalneVikDetailFragment
    }

    @Test
    fun aRunsDetailShowsItsFiguresAndItsShoeAndGoesBack() {
        val stamp = LocalDate.now(ZoneOffset.UTC).atTime(12, 30)          // the server's clock at 12:30 (UTC) for the runs
        backend.advanceTime(Duration.between(LocalDateTime.now(ZoneOffset.UTC), stamp).seconds + 1)
        val detail = openDetail(openHistory())
        val gear = detail.requireView().findViewById<ImageView>(R.id.ivGear)!!
        assertTrue(app.waitUntil { gear.drawable is BitmapDrawable })
        app.capture(out, "2-detail")
        val text = app.visibleText(detail.requireView())
        assertEquals(listOf("Back", stamp.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 12:30"), text.take(2))
        // The newer run's figures: 1200 m, 480 s, 1500 steps; 1.2 km in 8 minutes is 9.0 km/h.
        assertEquals(listOf("Share", "Distance", "1.20 km", "Average speed", "9.0 km/h", "Time", "00:08:00", "Steps", "1500",
            "Earned", "1.31"), text.drop(2))
        detail.requireView().findViewById<View>(R.id.ivBack)!!.tap()
        // Back returns to home with the history tab still selected.
        assertTrue(app.waitUntil { app.currentDestination() == R.id.homeFragment && app.currentTab() is LorreDexFragment })
    }

    @Test
    fun aRunWithoutAShoeShowsItsDetailWithoutAskingForAShoe() {
        val detail = openDetail(openHistory(shoe = false))
        // Index 4 follows Back, the date, Share and Distance.
        assertEquals("1.20 km", app.visibleText(detail.requireView())[4])
        // No dialog within 2 seconds: a run without a shoe raises no prompt.
        assertFalse(app.waitUntil(2) { app.shownDialog() != null })
        assertTrue((detail.requireView().findViewById<ImageView>(R.id.ivGear)!!.drawable) !is BitmapDrawable)
    }

    /** From a run's detail, taps Share and waits for the share screen with the shoe and the avatar loaded. */
    private fun openShare(): ZalneVikShareFragment {
        val detail = openDetail(openHistory())
        detail.requireView().findViewById<View>(R.id.btnShare)!!.tap()
        assertTrue(app.waitUntil { app.currentFragment() is ZalneVikShareFragment })
        val share = app.currentFragment() as ZalneVikShareFragment
        val earned = share.requireView().findViewById<ViewGroup>(R.id.layoutShareEarned)!!
        // Found by position: the first child of the earned layout's first child.
        val avatar = (earned.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        val pictures = listOf(earned.findViewById<ImageView>(R.id.ivGear)!!, avatar)
        // Both pictures are loaded before returning, so captures and the downloaded picture
        // include them.
        assertTrue(app.waitUntil { pictures.all { it.drawable is BitmapDrawable } })
        return share
    }

    @Test
    fun theShareScreenShowsTheRunAndItsSheetOpensAndCloses() {
        val share = openShare()
        val view = share.requireView()
        app.capture(out, "3-share")
        val text = app.visibleText(view)
        // The line after these four is not checked.
        assertEquals(listOf("Shoes", "#1", "+1.3", "-1.2"), text.take(4))
        assertEquals(listOf("Time", "00:08:00", "Steps", "1500", "Distance", "1.20", "Share"), text.drop(5).take(7))
        val sheet = share.bottomSheetBehavior
        // The sheet starts hidden; btnShare opens it and is itself INVISIBLE while the sheet is
        // expanded.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        view.findViewById<View>(R.id.btnShare)!!.tap()
        assertTrue(app.waitUntil(5) { sheet.state == BottomSheetBehavior.STATE_EXPANDED })
        app.capture(out, "4-share-sheet")
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.btnShare)!!.visibility)
        (view.findViewById<View>(R.id.layoutShareEarned)!!.parent as View).tap()
        assertTrue(app.waitUntil(5) { sheet.state == BottomSheetBehavior.STATE_HIDDEN })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnShare)!!.visibility)
    }

    /** Opens the share sheet and taps one of its buttons; the sheet hides and its action runs. */
    private fun shareWith(share: ZalneVikShareFragment, button: Int) {
        // Each call reopens the sheet, so callers can share more than once from one screen.
        share.requireView().findViewById<View>(R.id.btnShare)!!.tap()
        assertTrue(app.waitUntil(5) { share.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED })
        share.requireView().findViewById<View>(button)!!.tap()
        assertTrue(app.waitUntil(5) { share.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN })
    }

    @Test
    fun downloadSavesTheScreensPictureIntoPictures() {
        val share = openShare()
        shareWith(share, R.id.btnDownload)
        assertTrue(app.waitUntil(5) { app.visibleText().contains(app.activity.getString(R.string.download_completed)) })
        val resolver = app.activity.contentResolver
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH)
        // Exactly one image row: the download inserted one picture into the shadow media store.
        val (id, name, folder) = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            Triple(it.getLong(0), it.getString(1), it.getString(2))
        }
        // sport_log plus digits, ending in .jpg; the folder checked next is the stored
        // RELATIVE_PATH.
        assertTrue(name, name.matches(Regex("sport_log[0-9]+\\.jpg")))
        assertEquals("Pictures/Stridely/ZalneVikDownload", folder)
        val bytes = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))!!.use { it.readBytes() }
        File(out, "5-downloaded.jpg").writeBytes(bytes)
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
        val shown = share.requireView().findViewById<View>(R.id.layoutShareEarned)!!.parent as View
        // The saved picture has the pixel size of the earned layout's parent, so that view is what
        // gets drawn into the file.
        assertEquals(shown.width to shown.height, picture.width to picture.height)
    }

    /** A phone whose shared storage is not mounted: its media store refuses new pictures, as Android's does then. */
    class UnmountedMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = throw IllegalArgumentException("Volume external_primary not found")
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun downloadTellsWhenThePictureCannotBeSaved() {
        val share = openShare()
        // Registered after openShare, so the share screen has loaded before the media store is
        // replaced.
        Robolectric.setupContentProvider(UnmountedMediaStore::class.java, MediaStore.AUTHORITY)
        shareWith(share, R.id.btnDownload)
        assertTrue(app.waitUntil(5) { app.visibleText().contains(app.activity.getString(R.string.download_failed)) })
        // After the failure the share button is visible again, as when the sheet hides.
        assertEquals(View.VISIBLE, share.requireView().findViewById<View>(R.id.btnShare)!!.visibility)
    }

    @Test
    fun facebookHandsThePictureToTheSdksShareDialog() {
        val share = openShare()
        shareWith(share, R.id.btnShareFacebook)
        // The SDK's ShareDialog hands the call to its FacebookActivity (this phone has no Facebook app,
        // so the activity carries the SDK's "unable to show" answer instead of the native share).
        val started = shadowOf(app.activity).nextStartedActivity
        // Only the started activity's class is checked, not its extras.
        assertEquals(FacebookActivity::class.java.name, started.component?.className)
    }

    @Test
    fun twitterAndTelegramGetThePictureInASendIntent() {
        val share = openShare()
        // Each button is paired with the package its send intent must target; the same share
        // screen serves both passes.
        for ((button, app2) in listOf(R.id.btnShareTwitter to "com.twitter.android", R.id.btnShareTelegram to "org.telegram.messenger")) {
            shareWith(share, button)
            val sent = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertEquals(app2, sent.`package`)
            val picture = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The EXTRA_STREAM uri must open through the app's content resolver and decode to a
            // picture with a width.
            val bytes = app.activity.contentResolver.openInputStream(picture)!!.use { it.readBytes() }
            assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!.width > 0)
        }
    }
}
