/*
 * Drives the login screen through AppHarness against a BackendStandIn made for each test. It
 * covers password and one-time-code sign-in, form validation, a stored token that skips login,
 * token refresh and the forced-logout broadcast. Results are checked on the navigation destination
 * and in AppPreferences. Some steps call the app's API clients directly through its generated
 * component, so those calls go through the same token handling as the screens.
 */
package start

import android.content.Intent
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppComponent
import com.android.runningapp.RunningApplication
import com.google.gson.Gson
import data.prefs.AppPreferences
import io.go2e.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/** The login screen's jobs, typed into the screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A new AppPreferences on each access, reading the stored values as they are at that moment.
     */
    private val prefs get() = AppPreferences(context, Gson())
    private val backend = BackendStandIn.start()
    /**
     * Null until a test builds a harness. Each test stores its harness here so tearDown can close
     * it.
     */
    private var app: AppHarness? = null

    @After
    fun tearDown() {
        app?.close()
    }

    private fun atLogin(): AppHarness {
        val app = AppHarness(backend).launch().also { app = it }
        assertTrue(app.waitUntil { app.currentDestination() == R.id.loginFragment })
        return app
    }

    /**
     * Waits up to 5 for the resolved string resource to appear anywhere in the visible text.
     */
    private fun AppHarness.shows(text: Int) = waitUntil(5) { visibleText().contains(context.getString(text)) }

    @Test
    fun passwordLoginStoresTheSessionAndOpensHome() {
        backend.addAccount("runner@mail.example", "secret1")
        val app = atLogin()
        app.type(R.string.login_email_hint, "runner@mail.example")
        app.type(R.string.login_password_hint, "secret1")
        app.tap(R.string.login_button)
        assertTrue(app.waitUntil { app.currentDestination() == R.id.homeFragment })
        // A non-empty user info means the session was saved.
        assertTrue(prefs.getUserInfo()!!.isNotEmpty())
        assertEquals("runner@mail.example", prefs.getUserEmail())
    }

    @Test
    fun theFormRefusesAnEmptyPasswordAndABadEmail() {
        val app = atLogin()
        // An email without a password: the empty-password message must show.
        app.type(R.string.login_email_hint, "runner@mail.example")
        app.tap(R.string.login_button)
        assertTrue(app.shows(R.string.empty_password))
        app.type(R.string.login_email_hint, "not-an-email")
        app.type(R.string.login_password_hint, "secret1")
        app.tap(R.string.login_button)
        assertTrue(app.shows(R.string.invalid_email))
        // The server's own message comes back as the toast dialog.
        backend.addAccount("runner@mail.example", "secret1")
        app.type(R.string.login_email_hint, "runner@mail.example")
        app.type(R.string.login_password_hint, "wrong")
        app.tap(R.string.login_button)
        assertTrue(app.waitUntil(5) { app.visibleText().contains("Wrong e-mail or password") })
        // A refused sign-in stays on the login screen.
        assertEquals(R.id.loginFragment, app.currentDestination())
    }

    @Test
    fun codeLoginSendsACodeAndSignsInWithTheSixBoxes() {
        val app = atLogin()
        app.tap(R.string.login_with_code)
        app.type(R.string.login_email_hint, "newrunner@mail.example")
        app.tap(R.string.login_send_code)
        assertTrue(app.waitUntil { backend.lastCodeFor("newrunner@mail.example") != null })
        // Signing in while the boxes are still empty must be refused.
        app.tap(R.string.login_button)
        assertTrue(app.shows(R.string.invalid_code))
        val code = backend.lastCodeFor("newrunner@mail.example")!!
        val boxes = listOf(R.id.edtText1, R.id.edtText2, R.id.edtText3, R.id.edtText4, R.id.edtText5, R.id.edtText6)
            .map { app.activity.findViewById<EditText>(it)!! }
        // Focus is put on the first box so that the move to the second can be checked.
        boxes[0].requestFocus()
        boxes[0].setText(code.substring(0, 1))
        // A typed digit moves the focus on to the next box.
        assertTrue(boxes[1].isFocused)
        // Each digit goes into the box at the same index.
        code.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        app.tap(R.string.login_button)
        assertTrue(app.waitUntil { app.currentDestination() == R.id.homeFragment })
        assertEquals("newrunner@mail.example", prefs.getUserEmail())
    }

    @Test
    fun aStoredTokenSkipsTheLoginScreen() {
        backend.addAccount("runner@mail.example", "secret1")
        val harness = AppHarness(backend).also { app = it }
        // Signs in through the API client instead of the screen, to get an access token to store
        // before launch.
        val session = runBlocking { component().authApiInterface().login(network.request.LoginRequest("runner@mail.example", "secret1")) }
        prefs.setUserToken(session!!.data!!.accessToken!!)
        prefs.setUserEmail("runner@mail.example")
        // With a token and email already stored, launch must go straight to home.
        harness.launch()
        assertTrue(harness.waitUntil { harness.currentDestination() == R.id.homeFragment })
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARefusedRefreshLogsOut() {
        val app = signedIn()
        val before = prefs.getUserInfo()
        // With access tokens expired, the call must still succeed by refreshing, and the stored
        // user info must no longer equal what it was.
        backend.expireAccessTokens()
        val info = runBlocking { component().apiInterface().getUserInfo() }
        assertEquals("runner@mail.example", info.data?.email)
        assertNotEquals(before, prefs.getUserInfo())

        backend.expireAccessTokens()
        // With a refresh token the backend refuses, the call fails. runCatching keeps that failure
        // from ending the test, and the app must drop to login with its user info cleared.
        prefs.setRefreshToken("refused")
        runCatching { runBlocking { component().apiInterface().getUserInfo() } }
        assertTrue(app.waitUntil { app.currentDestination() == R.id.loginFragment })
        assertEquals("", prefs.getUserInfo())
        // Signed out, a 401 comes back as it is: no retry without a token.
        val signedOut = runCatching { runBlocking { component().apiInterface().getUserInfo() } }.exceptionOrNull()
        assertEquals(401, (signedOut as retrofit2.HttpException).code())
    }

    @Test
    fun theForcedLogoutErrorCodeOpensTheLoginScreen() {
        val app = signedIn()
        // The action and extra key the app's receiver listens for. This error code must send the
        // app to the login screen.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("com.android.running.BROADCAST_ERROR_CODE").putExtra("error_code", "E00011"))
        assertTrue(app.waitUntil { app.currentDestination() == R.id.loginFragment })
    }

    private fun signedIn(): AppHarness {
        backend.addAccount("runner@mail.example", "secret1")
        val app = atLogin()
        app.type(R.string.login_email_hint, "runner@mail.example")
        app.type(R.string.login_password_hint, "secret1")
        app.tap(R.string.login_button)
        assertTrue(app.waitUntil { app.currentDestination() == R.id.homeFragment })
        return app
    }

    /**
     * The app's Hilt component, cast to AppComponent, exposes the providers used below.
     */
    private fun component() = (context as RunningApplication).generatedComponent() as AppComponent

    /**
     * Hands back the API clients the component provides, so direct calls use the app's own client
     * setup, including the token refresh the test above relies on.
     */
    private fun AppComponent.apiInterface() = _ApiInterface_apiInterfaceProvider.get()
    private fun AppComponent.authApiInterface() = _AuthApiInterface_authApiProvider.get()
}
