/*
 * Checks that AppPreferences, built on the Robolectric application with Gson, keeps the session
 * tokens and the stored system config. It also checks what clearUserData wipes and what it keeps.
 */
package data.prefs

import app.model.ANDROID
import app.model.SystemConfigResponse
import com.google.gson.Gson
import io.go2e.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(context, Gson())

    @Test
    fun storesSessionAndConfigUnderTheAppsResources() {
        // Confirms the app's own string resources are loaded under Robolectric before the stores
        // are checked.
        assertEquals("Running", context.getString(R.string.app_name))
        prefs.setUserToken("access")
        prefs.setRefreshToken("refresh")
        prefs.saveSystemConfig(SystemConfigResponse(ANDROID = ANDROID("store", "1.0.4")))
        assertEquals("access", prefs.getUserInfo())
        assertEquals("refresh", prefs.getRefreshToken())
        assertEquals("1.0.4", prefs.getSystemConfig().ANDROID?.VERSION)
    }

    @Test
    fun logoutKeepsTheEmailExceptForTheDemoAccount() {
        prefs.setUserToken("access")
        prefs.setUserEmail("runner@mail.example")
        prefs.setLastName("Doe")
        // The token is emptied to an empty string rather than null, while the last name may come
        // back null or empty.
        prefs.clearUserData()
        assertEquals("", prefs.getUserInfo())
        assertTrue(prefs.getLastName().isNullOrEmpty())             // not shown to the next user
        assertEquals("runner@mail.example", prefs.getUserEmail())

        prefs.setUserEmail("demo_test7@mail.example")
        prefs.clearUserData()
        assertEquals("", prefs.getUserEmail())
    }
}
