/*
 * Persists the user's profile, tokens, running totals, last location, gear choice and cached
 * server config in one private SharedPreferences file, behind the PreferenceStore interface. Typed
 * getters fall back to defaults when a key is absent, and every write goes through core-ktx edit,
 * which applies asynchronously. JSON values (system config, per-log sync times) are serialized
 * with Gson and parsed back with empty-result fallbacks.
 */
package data.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import app.model.SystemConfigResponse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppPreferences(
    context: Context, gson: Gson
) : PreferenceStore {

    private val prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
    }

    /**
     * The declared return is nullable because SharedPreferences.getString is a platform call; an
     * absent key yields an empty string.
     */
    fun getString(key: String) = prefs.getString(key, "")
    fun getFloat(key: String) = prefs.getFloat(key, 0F)
    /**
     * Adds a non-null guarantee for callers that compare or parse the value.
     */
    fun getStringOrEmpty(key: String) = prefs.getString(key, "") ?: ""

    private fun putString(key: String, value: String) = prefs.edit {
        putString(key, value)
    }

    private fun putFloat(key: String, value: Float) = prefs.edit { putFloat(key, value) }
    private fun putJson(key: String, value: String) = prefs.edit {
        putString(key, value)
    }

    private fun removeKey(key: String) = prefs.edit {
        remove(key)
    }

    override fun getRefreshToken(): String? {
        return getString("PREF_PARAM_USER_REFRESH_TOKEN_INFO")
    }

    override fun getUserInfo(): String? {
        return getString("PREF_PARAM_USER_INFO")
    }

    override fun getUserAvatar(): String? {
        return getString("USER_AVATAR")
    }

    override fun getUserEmail(): String {
        return getStringOrEmpty("PREF_USER_EMAIL")
    }

    override fun getFirstName(): String? {
        return getString("USER_FIRST_NAME")
    }

    override fun getLastName(): String? {
        return getString("USER_LAST_NAME")
    }

    /**
     * Weight and height are stored as Float and widened on read, so precision beyond Float is
     * lost; absent keys read as 0.0.
     */
    override fun getUserWeight() = getFloat("USER_WEIGHT").toDouble()
    override fun getUserHeight() = getFloat("USER_HEIGHT").toDouble()

    override fun setUserToken(userToken: String) {
        putString("PREF_PARAM_USER_INFO", userToken)
    }

    override fun setDefaultGearId(id: Int) {
        prefs.edit { putInt("PREF_DEFAULT_GEAR_ID", id) }
    }

    /**
     * An absent key reads as 0, which is also the value after clearUserData.
     */
    override fun getDefaultGearId(): Int = prefs.getInt("PREF_DEFAULT_GEAR_ID", 0)

    override fun setRefreshToken(userRefreshToken: String) {
        putString("PREF_PARAM_USER_REFRESH_TOKEN_INFO", userRefreshToken)
    }

    override fun getUserGender() = prefs.getInt("USER_GENDER", 0)

    override fun setUserGender(gender: Int) {
        prefs.edit { putInt("USER_GENDER", gender) }
    }

    override fun setFirstName(firstName: String?) {
        // A null name leaves the stored one unchanged rather than clearing it; the same holds for
        // the other nullable setters.
        firstName?.let { putString("USER_FIRST_NAME", it) }
    }

    override fun clearUserData() {
        // Removes every profile, token, running and location key, but not the email, system config
        // or sound setting.
        PreferenceKeys.USER_DATA_KEYS.forEach {
            removeKey(it)
        }
        // The email survives this call except for demo test accounts, whose address is removed
        // too; any other email stays stored.
        if("demo_test1@mail.example" == getUserEmail() || getUserEmail().contains("demo_test")) {
            removeKey("PREF_USER_EMAIL")
        }
    }

    override fun setLastName(lastName: String?) {
        lastName?.let {
            putString("USER_LAST_NAME", it)
        }
    }

    override fun setUserEmail(email: String?) {
        email?.let { putJson("PREF_USER_EMAIL", it) }
    }

    override fun setTotalRunningDistance(distance: Float?) {
        distance?.let { putFloat("USER_TOTAL_RUNNING_DISTANCE", it) }
    }

    override fun getRunningDistance(): Float {
        return getFloat("USER_RUNNING_DISTANCE")
    }

    override fun setRunningDistance(distance: Float) {
        putFloat("USER_RUNNING_DISTANCE", distance)
    }

    /**
     * Also drops the sync-log map, so getSyncLogs returns an empty map afterwards.
     */
    override fun clearRunningData() {
        removeKey("USER_RUNNING_DISTANCE")
        removeKey("PREF_USER_EARNED")
        removeKey("PREF_USER_STAMINA_DECREASE")
        removeKey("PREF_LAST_TIMESTAMP_SYNC_RUNNING_LOG")
    }

    override fun setUserAvatar(avatar: String?) {
        avatar?.let {
            putString("USER_AVATAR", it)
        }
    }

    /**
     * Coordinates round-trip through Float: a latitude of 12.3456789 reads back as roughly
     * 12.345679, and a never-saved location reads as 0.0, 0.0.
     */
    override fun getLastLocationLat() = getFloat("PREF_LAST_LOCATION_LAT").toDouble()
    override fun getLastLocationLong() = getFloat("PREF_LAST_LOCATION_LONG").toDouble()

    override fun setLastLocationLat(latitude: Double) {
        putFloat("PREF_LAST_LOCATION_LAT", latitude.toFloat())
    }

    override fun setLastLocationLong(longitude: Double) {
        putFloat("PREF_LAST_LOCATION_LONG", longitude.toFloat())
    }

    override fun setUserWeight(weight: Double) {
        putFloat("USER_WEIGHT", weight.toFloat())
    }

    override fun setUserHeight(height: Double) {
        putFloat("USER_HEIGHT", height.toFloat())
    }

    override fun setEarned(value: Float) {
        putFloat("PREF_USER_EARNED", value)
    }

    override fun setStaminaDecrease(value: Float) {
        putFloat("PREF_USER_STAMINA_DECREASE", value)
    }

    override fun getEarned(): Float {
        return getFloat("PREF_USER_EARNED")
    }

    override fun getStaminaDecrease(): Float {
        return getFloat("PREF_USER_STAMINA_DECREASE")
    }

    /**
     * Reads false when the key has never been written.
     */
    override fun isSoundEnabled(): Boolean =
        prefs.getBoolean("PREF_IS_SOUND_ENABLE", false)

    override fun saveSystemConfig(config: SystemConfigResponse) {
        val systemConfigJson = Gson().toJson(config)
        putJson("PREF_SYSTEM_CONFIG", systemConfigJson)
    }

    override fun getSystemConfig(): SystemConfigResponse {
        val systemConfigJson = getStringOrEmpty("PREF_SYSTEM_CONFIG")
        // An empty or unparsable stored value yields a default-constructed config instead of
        // throwing.
        return try {
            if (systemConfigJson.isNotEmpty()) {
                Gson().fromJson(systemConfigJson, SystemConfigResponse::class.java)
            } else {
                SystemConfigResponse()
            }
        } catch (e: Exception) {
            SystemConfigResponse()
        }
    }

    override fun getSyncLogs(): MutableMap<Int, Long> {
        val syncLogDataJson = getStringOrEmpty("PREF_LAST_TIMESTAMP_SYNC_RUNNING_LOG")
        return try {
            if (syncLogDataJson.isNotEmpty()) {
                // A TypeToken keeps the Map<Int, Long> type past erasure, so Gson turns the JSON
                // object's string keys back into Int.
                val type = object : TypeToken<MutableMap<Int, Long>>() {
                }.type
                Gson().fromJson(syncLogDataJson, type)
            } else {
                mutableMapOf()
            }
        } catch (e: Exception) {
            mutableMapOf()
        }
    }

    override fun putSyncLog(key: Int, value: Long) {
        // Each change rewrites the whole map from a fresh read: stored {"3":1000} plus
        // putSyncLog(5, 2000) becomes {"3":1000,"5":2000}, and an existing key is overwritten.
        val currentMap = getSyncLogs()
        currentMap[key] = value
        val newJson = Gson().toJson(currentMap)
        putJson("PREF_LAST_TIMESTAMP_SYNC_RUNNING_LOG", newJson)
    }

    override fun removeSyncLog(key: Int) {
        val currentMap = getSyncLogs()
        // Removing an absent key still rewrites the unchanged map.
        currentMap.remove(key)
        val newJson = Gson().toJson(currentMap)
        putJson("PREF_LAST_TIMESTAMP_SYNC_RUNNING_LOG", newJson)
    }
}
