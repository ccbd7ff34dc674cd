package start

import io.go2e.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app from the launcher in Robolectric with the backend
 * stand-in, waits for the first screens, signs in on the login screen and writes what the screens
 * show (text and PNG) to app/target/start/. Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start"))
        val backend = stubs.backend.BackendStandIn.start()
        backend.addAccount("runner@mail.example", "secret1")
        val app = AppHarness(backend).launch()
        app.capture(out, "1-splash")
        app.waitUntil { app.currentDestination() != R.id.splashFragment || app.shownDialog() != null }
        app.waitUntil(2) { false }
        app.capture(out, "2-after-splash")
        println(app.visibleText().joinToString("\n"))
        // Signs in as a person would: the stand-in's account runner@mail.example / secret1,
        // typed into the login screen, then "Log in".
        app.type(R.string.login_email_hint, "runner@mail.example")
        app.type(R.string.login_password_hint, "secret1")
        app.tap(R.string.login_button)
        app.waitUntil { app.currentDestination() == R.id.homeFragment }
        app.waitUntil(3) { false }
        app.capture(out, "3-home")
        // The header's avatar opens the profile.
        (app.currentFragment() as com.android.runningapp.ui.home.HomeFragment).binding.layoutCoin.ivAvatar.tap()
        app.waitUntil { app.currentDestination() == R.id.profileFragment }
        app.waitUntil(2) { false }
        app.capture(out, "4-profile")
        println("Start: the screens are in ${out.absolutePath}")
        println(app.visibleText().joinToString("\n"))
        app.close()
    }
}
