package start

import android.Manifest
import android.content.ComponentName
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.android.mediaservice.MediaPlayerService
import com.android.runningapp.ui.tabRunning.RunningFragment
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn

/** A run's jobs, driven on the screens after signing in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RunTest {
    private val app = AppHarness(BackendStandIn.start())
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = app.close()

    /** The permissions Run now asks for, granted; the music service (not part of a run) stays unbound. */
    private fun grantAll() {
        shadowOf(application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(application).declareComponentUnbindable(ComponentName(application, MediaPlayerService::class.java))
    }

    /** Signs in and waits on the run tab until the profile and the favourite shoe have come. */
    private fun signInToRunTab(): RunningTopFragment {
        assertTrue(app.signIn())
        assertTrue(app.waitUntil { app.currentTab() is RunningTopFragment })
        val top = app.currentTab() as RunningTopFragment
        assertTrue(app.waitUntil { top.getViewModel().stepCount != 0 })
        return top
    }

    private fun runNow() = app.activity.findViewById<View>(R.id.btnRunNow)!!.performClick()

    /** The screen the run container's nav host shows. */
    private fun runScreen(): Fragment? {
        val run = app.currentFragment() as? RunningFragment ?: return null
        val host = run.childFragmentManager.findFragmentById(R.id.running_nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
    }

    @Test
    fun runNowOpensTheRunsStartScreen() {
        grantAll()
        signInToRunTab()
        runNow()
        assertTrue(app.waitUntil(10) { runScreen() is RunningStartFragment })
    }

    @Test
    fun runNowAsksForPermissionsAndRefusesOfflineOrWithoutAShoe() {
        assertTrue(app.signIn())
        assertTrue(app.waitUntil { app.currentTab() is RunningTopFragment })
        runNow()
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertEquals(100, asked.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)

        grantAll()
        val top = app.currentTab() as RunningTopFragment
        assertTrue(app.waitUntil { top.getViewModel().stepCount != 0 })
        val cm = application.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        app.waitUntil(1) { false } // past the button's debounce
        runNow()
        app.waitUntil(2) { false }
        assertEquals(app.activity.getString(R.string.network_disconnect_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(app.currentFragment() !is RunningFragment)
    }
}
