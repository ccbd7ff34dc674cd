package start

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import data.prefs.AppPreferences
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The start: splash, its system-config request, and where it goes from there. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Nullable so tearDown closes only a harness that a test created; each test assigns it right
     * after creating its local one, before any assert can fail.
     */
    private var app: AppHarness? = null
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        app?.close()
    }

    @Test
    fun splashStoresTheConfigAndOpensTheLoginScreen() {
        val app = AppHarness().launch().also { app = it }
        assertTrue(app.waitUntil { app.currentDestination() == R.id.loginFragment })
        assertEquals("1.0.3", AppPreferences(context, Gson()).getSystemConfig().ANDROID?.VERSION)
    }

    @Test
    fun aNewerServerVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        val backend = BackendStandIn.start().apply { setAndroidVersion("1.0.4") }
        val app = AppHarness(backend).launch().also { app = it }
        assertTrue(app.waitUntil { app.shownDialog() != null })
        val dialog = app.shownDialog()!!
        assertTrue(app.visibleText().contains(context.getString(R.string.update_app)))
        assertEquals(R.id.splashFragment, app.currentDestination())
        dialog.findViewById<View>(R.id.btnOk)!!.tap()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("https://"))
    }

    @Test
    fun anUnreachableServerShowsTheErrorDialog() {
        val app = AppHarness(backend = null).launch().also { app = it }
        assertTrue(app.waitUntil { app.shownDialog() != null })
        assertEquals(R.id.splashFragment, app.currentDestination())
        val texts = app.visibleText()
        // Passes on any of three app error strings or a raw connect-failure message; the on-screen
        // text is the assertion's message when it fails.
        assertTrue(texts.toString(), listOf(R.string.unknown_error, R.string.request_time_out, R.string.network_unavailable)
            .any { texts.contains(context.getString(it)) } || texts.any { it.contains("Failed to connect") || it.contains("refused") })
    }
}
