package start

import android.webkit.WebView
import com.android.runningapp.ui.home.HomeFragment
import com.android.runningapp.ui.howToPlay.HowToPlayFragment
import com.android.runningapp.ui.webview.WebViewFragment
import io.go2e.android.R
import org.junit.After
import androidx.lifecycle.ViewModelProvider
import com.android.runningapp.ui.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The profile's jobs, driven on the screens from home, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Kept as a field because tests read sent codes from it and log in against its base URL.
     */
    private val backend = BackendStandIn.start()
    private val app = AppHarness(backend)

    @After
    fun tearDown() = app.close()

    private fun atProfile() {
        assertTrue(app.signIn())
        // Home shows the runner's name and two figures before the avatar is tapped.
        assertTrue(app.waitUntil { app.visibleText().containsAll(listOf("Runner", "50", "200")) })
        (app.currentFragment() as HomeFragment).binding.layoutCoin.ivAvatar.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.profileFragment })
    }

    /** The stand-in's answer to a sign-in with [password], as the login screen would send it. */
    private fun login(email: String, password: String): Int {
        val c = java.net.URL(backend.baseUrl() + "api/v1/auth/login").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"email\":\"$email\",\"password\":\"$password\"}".toByteArray()) }
        // Reading responseCode is what sends the request.
        return c.responseCode
    }

    /**
     * Null when the current screen is not a WebViewFragment or holds no WebView.
     */
    private fun shownUrl(): String? {
        val web = (app.currentFragment() as? WebViewFragment)?.view?.let { findWebView(it) } ?: return null
        return shadowOf(web).lastLoadedUrl
    }

    /**
     * Depth-first search of the view tree, returning the first WebView found.
     */
    private fun findWebView(v: android.view.View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

    @Test
    fun theAvatarOpensTheProfileWithItsPagesAndHowToPlay() {
        atProfile()
        // The condition never holds, so this spends its full two seconds letting the screen
        // settle.
        app.waitUntil(2) { false }
        assertTrue(app.visibleText().contains("Version 1.0.3 (27)"))
        app.viewWithText("User agreement")!!.tap()
        assertTrue(app.waitUntil(5) { shownUrl() == app.activity.getString(R.string.user_agreement_url) })
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.profileFragment })
        app.activity.findViewById<android.view.View>(R.id.btnHowToPlay)!!.tap()
        assertTrue(app.waitUntil(5) { app.currentFragment() is HowToPlayFragment })
        // Each link opens a web page; its URL is kept, then back returns to the how-to-play screen
        // before the next link.
        val pages = listOf(R.id.how_to_play, R.id.white_paper, R.id.links).map { link ->
            app.activity.findViewById<android.view.View>(link)!!.tap()
            assertTrue(app.waitUntil(5) { shownUrl() != null })
            shownUrl().also { app.activity.onBackPressedDispatcher.onBackPressed(); app.waitUntil(5) { app.currentFragment() is HowToPlayFragment } }
        }
        // Three different URLs, so each link opens its own page.
        assertEquals(3, pages.toSet().size)
        app.activity.findViewById<android.view.View>(R.id.btnBack)!!.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.profileFragment })
    }

    private fun atUserInfo() {
        atProfile()
        app.viewWithText("Profile")!!.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.userInfoFragment })
        assertTrue(app.waitUntil(5) { app.visibleText().contains("runner@mail.example") })
    }

    @Test
    fun theNameIsEditedAndShown() {
        atUserInfo()
        app.viewWithText("Runner")!!.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.EditFragment })
        app.type("First name", "Ann")
        app.type("Last name", "Lee")
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.userInfoFragment && app.visibleText().contains("Ann Lee") })
    }

    @Test
    fun theEmailIsChangedWithTheSentCodeAndABadOneIsRefused() {
        atUserInfo()
        app.viewWithText("runner@mail.example")!!.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.EditFragment })
        app.tap("Send code")
        assertTrue(app.waitUntil { backend.lastCodeFor("runner@mail.example") != null })
        // Fails first on the email format, then below on a code that is not the one sent, and
        // finally succeeds with the correct code.
        app.type("New e-mail", "not-an-email")
        app.type("Verification code", backend.lastCodeFor("runner@mail.example")!!)
        app.type("Password", "secret1")
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.visibleText().contains("Email is invalid!") })
        app.shownDialog()!!.dismiss()
        app.type("New e-mail", "new@mail.example")
        app.type("Verification code", "000000")
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.visibleText().contains("Invalid verification code") })
        app.shownDialog()!!.dismiss()
        // Only the code is retyped; the email and password fields keep their earlier text.
        app.type("Verification code", backend.lastCodeFor("runner@mail.example")!!)
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.userInfoFragment && app.visibleText().contains("new@mail.example") })
    }

    @Test
    fun thePasswordIsChangedWithTheSentCode() {
        atProfile()
        app.viewWithText("Change password")!!.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.EditFragment })
        app.tap("Send code")
        assertTrue(app.waitUntil { backend.lastCodeFor("runner@mail.example") != null })
        // The sent code goes into the "Current password" field.
        app.type("Current password", backend.lastCodeFor("runner@mail.example")!!)
        app.type("New password", "secret2")
        app.tap("Submit")
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.profileFragment })
        assertEquals(200, login("runner@mail.example", "secret2"))
        assertEquals(400, login("runner@mail.example", "secret1"))
    }

    /** Turns the dialog's picker to [value] as a finger would (the picker tells its listener). */
    private fun pick(value: Int) {
        val picker = app.shownDialog()!!.findViewById<android.widget.NumberPicker>(R.id.numberPicker)!!
        val old = picker.value
        // Setting the value in code does not call the picker's listener, so the listener is called
        // by hand with the old and new values.
        picker.value = value
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
    }

    @Test
    fun genderWeightAndHeightArePickedAndShown() {
        atUserInfo()
        app.viewWithText("Other")!!.tap()
        assertTrue(app.waitUntil(5) { app.shownDialog() != null })
        // Gender starts as "Other", and value 1 saves as "Female".
        pick(1)
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.visibleText().contains("Female") })
        app.viewWithText("65 kg")!!.tap()
        assertTrue(app.waitUntil(5) { app.shownDialog() != null })
        pick(72)
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.visibleText().contains("72 kg") })
        app.viewWithText("170 cm")!!.tap()
        assertTrue(app.waitUntil(5) { app.shownDialog() != null })
        pick(181)
        app.tap("Save")
        assertTrue(app.waitUntil(5) { app.visibleText().contains("181 cm") })
    }

    @Test
    fun anAvatarIsPickedFromTheListAndTheSameOneIsRefused() {
        atUserInfo()
        app.activity.findViewById<android.view.View>(R.id.ivAvatarUpdate)!!.tap()
        val list = { app.shownDialog()?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAvatar) }
        // The avatar list has six entries.
        assertTrue(app.waitUntil(5) { list()?.adapter?.itemCount == 6 })
        fun row(i: Int) = (list()!!.findViewHolderForAdapterPosition(i) as app.ui.base.AvatarViewHolder).binding.primaryImage
        // The current avatar (the first) leaves save off; another one turns it on.
        row(0).tap()
        app.waitUntil(1) { false }
        assertFalse(app.onScreen("Save")!!.isEnabled)
        row(2).tap()
        assertTrue(app.waitUntil(2) { app.onScreen("Save")!!.isEnabled })
        app.tap("Save")
        // Reads the activity-scoped ProfileViewModel, whose profile state carries the saved
        // avatar's URL.
        val profile = ViewModelProvider(app.activity)[ProfileViewModel::class.java]
        // Row 2 is the third avatar, so the URL ends with avatar_3.png.
        assertTrue(app.waitUntil(5) { app.shownDialog() == null && profile.profileState.value?.avatar?.endsWith("avatar_3.png") == true })
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheLoginScreen() {
        atProfile()
        // Reads the stored preferences directly, outside the screens.
        val prefs = data.prefs.AppPreferences(app.activity, com.google.gson.Gson())
        assertTrue(prefs.getUserInfo()!!.isNotEmpty())
        app.tap("Log out")
        assertTrue(app.waitUntil { app.currentDestination() == R.id.loginFragment })
        assertEquals("", prefs.getUserInfo())
        // Null and empty are treated alike, so either counts as cleared.
        assertEquals(null, prefs.getRefreshToken()?.ifEmpty { null })
        assertEquals(null, prefs.getUserAvatar()?.ifEmpty { null })
    }
}
