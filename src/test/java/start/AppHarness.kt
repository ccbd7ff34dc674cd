package start

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.android.runningapp.container.MainActivity
import io.go2e.android.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Taps the view as a finger does: down and up at the centre of its part inside the window; fails where no part is. */
fun View.tap() = touch(this, 0)

/** Holds a finger on the view past the long-press timeout, then lifts it. */
fun View.longPress() = touch(this, ViewConfiguration.getLongPressTimeout() + 100L)

private fun touch(view: View, holdMillis: Long) {
    val rect = Rect()
    assertTrue("not inside the window: $view", view.isShown && view.getGlobalVisibleRect(rect) && !rect.isEmpty)
    val downTime = SystemClock.uptimeMillis()
    fun send(action: Int, time: Long) = MotionEvent.obtain(downTime, time, action, rect.exactCenterX(), rect.exactCenterY(), 0)
        .also { view.rootView.dispatchTouchEvent(it) }.recycle()
    send(MotionEvent.ACTION_DOWN, downTime)
    // A tap lifts without running the looper between (a running animation's frames would move the clock past the long-press timeout).
    if (holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
    send(MotionEvent.ACTION_UP, maxOf(SystemClock.uptimeMillis(), downTime + 20))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the app in Robolectric as a phone would: the backend stand-in on loopback, AppComponent's
 * base URL pointed at it, a Wi-Fi network on the shadow ConnectivityManager, then MainActivity from
 * the launcher. Used by the start command (StartApp) and the tests.
 */
class AppHarness(val backend: BackendStandIn? = BackendStandIn.start()) {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        // Robolectric's native graphics look up their NIO classes once, on first use; done here on the
        // test's thread, as a background decode (Glide's) doing it first can abort the JVM ("Class not found: java/nio/FloatBuffer").
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        System.setProperty("api.base.url", backend?.baseUrl() ?: "http://127.0.0.1:9/")
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun launch(): AppHarness {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return this
    }

    /** Launches the app and signs in on the login screen as a person would; true once home shows. */
    fun signIn(email: String = "runner@mail.example", password: String = "secret1"): Boolean {
        backend?.addAccount(email, password)
        launch()
        waitUntil { currentDestination() == R.id.loginFragment }
        type(R.string.login_email_hint, email)
        type(R.string.login_password_hint, password)
        tap(R.string.login_button)
        return waitUntil { currentDestination() == R.id.homeFragment }
    }

    /**
     * Waits on the run tab until Run now has what it reads: the steps, the server's profile and the favourite shoe.
     * The profile that ProfileViewModel seeds from the stored values comes first and has no stamina (the bar shows 0 / 0):
     * a tap then gets the shoe's notice instead of the start screen.
     */
    fun runTabReady(): com.android.runningapp.ui.tabRunning.top.RunningTopFragment {
        assertTrue(waitUntil { currentTab() is com.android.runningapp.ui.tabRunning.top.RunningTopFragment })
        val top = currentTab() as com.android.runningapp.ui.tabRunning.top.RunningTopFragment
        val profile = androidx.lifecycle.ViewModelProvider(activity)[com.android.runningapp.ui.profile.ProfileViewModel::class.java]
        assertTrue(waitUntil { top.getViewModel().stepCount != 0 && (profile.profileState.value?.maximumStamina ?: 0.0) > 0 && profile.favoriteSneaker.value != null })
        return top
    }

    /** The fragment that home's bottom-tab host shows now. */
    fun currentTab(): Fragment? {
        val home = currentFragment() ?: return null
        val host = home.childFragmentManager.findFragmentById(R.id.nav_host_container) as? NavHostFragment ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
    }

    /** Runs the main looper (and lets the network threads work) until [done] or the timeout. */
    fun waitUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun currentDestination(): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    /** The fragment the main nav host shows now. */
    fun currentFragment(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.firstOrNull()
    }

    /** The newest dialog on screen (AlertDialog or a DialogFragment's), if any. */
    fun shownDialog(): Dialog? {
        val latest = ShadowDialog.getLatestDialog()
        if (latest != null && latest.isShowing) return latest
        return dialogFragments(activity.supportFragmentManager).lastOrNull()?.dialog?.takeIf { it.isShowing }
    }

    private fun dialogFragments(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogFragments(it.childFragmentManager) }

    /** The visible text of a view tree, one line a text view (hints in brackets). */
    fun visibleText(root: View = activity.window.decorView): List<String> {
        val lines = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                val t = v.text?.toString().orEmpty()
                if (t.isNotBlank()) lines += t else if (!v.hint.isNullOrBlank()) lines += "[${v.hint}]"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        shownDialog()?.window?.decorView?.let { if (it !== root) { lines += "--- dialog ---"; walk(it) } }
        return lines
    }

    /** The visible view showing [text] (its text or hint), searched from the screen's root. */
    fun viewWithText(text: String, root: View = activity.window.decorView): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && (root.text?.toString() == text || root.hint?.toString() == text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** Types [text] into the field whose hint is the string [hint], once it shows. */
    fun type(hint: Int, text: String) = type(activity.getString(hint), text)

    /** The view showing [label] in the dialog on top, else on the screen. */
    fun onScreen(label: String): View? =
        shownDialog()?.window?.decorView?.let { viewWithText(label, it) } ?: viewWithText(label)

    /** Types [text] into the field whose hint is [label], once it shows. */
    fun type(label: String, text: String) {
        waitUntil(5) { onScreen(label) != null }
        (onScreen(label) as EditText).setText(text)
    }

    /** Taps the label [text] as a finger would: a label drawn over its button passes the touch to it. */
    fun tap(text: Int) = tap(activity.getString(text))

    /** Taps the label [label] as a finger would. */
    fun tap(label: String) {
        waitUntil(5) { onScreen(label) != null }
        onScreen(label)!!.tap()
    }

    /** Draws the screen once, as a phone does each frame (Robolectric draws none): what moves in draw, a drawer's slide or a pager's scroll, advances. */
    fun drawFrame() = activity.window.decorView.draw(frameCanvas)

    /** One screen-sized canvas that every drawn frame reuses. */
    private val frameCanvas by lazy {
        activity.window.decorView.let { android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888)) }
    }

    /** Writes the screen's text and a PNG of it to [dir]. */
    fun capture(dir: File, name: String) {
        dir.mkdirs()
        File(dir, "$name.txt").writeText(visibleText().joinToString("\n") + "\n")
        val views = listOfNotNull(activity.window.decorView, shownDialog()?.window?.decorView)
        views.forEachIndexed { i, v ->
            if (v.width == 0 || v.height == 0) return@forEachIndexed
            val bitmap = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
            v.draw(android.graphics.Canvas(bitmap))
            FileOutputStream(File(dir, if (i == 0) "$name.png" else "$name-dialog.png")).use {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    fun close() {
        controller.pause().stop().destroy()
        backend?.stop()
    }
}
