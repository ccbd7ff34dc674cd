package data.prefs

import app.model.SystemConfigResponse

/**
 * Interface defining all preference storage operations
 */
interface PreferenceStore {
    /**
     * In AppPreferences, the nullable string getters return "" rather than null when a key was
     * never written.
     */
    fun getRefreshToken(): String?

    fun getUserInfo(): String?

    fun getLastLocationLong(): Double

    fun clearRunningData()

    fun saveSystemConfig(config: SystemConfigResponse)

    fun setUserHeight(height: Double)

    fun setStaminaDecrease(value: Float)

    fun isSoundEnabled(): Boolean

    fun setUserToken(userToken: String)

    fun setRefreshToken(userRefreshToken: String)

    fun setLastName(lastName: String?)

    fun setEarned(value: Float)

    fun getUserAvatar(): String?

    fun setLastLocationLat(latitude: Double)

    fun getEarned(): Float

    /**
     * Nullable setters treat null as keep the current value; they never clear the key.
     */
    fun setTotalRunningDistance(distance: Float?)

    fun setUserEmail(email: String?)

    fun getStaminaDecrease(): Float

    fun getUserEmail(): String

    fun putSyncLog(key: Int, value: Long)

    fun getLastName(): String?

    fun clearUserData()

    fun setRunningDistance(distance: Float)

    fun getUserWeight(): Double

    fun getUserHeight(): Double

    fun getFirstName(): String?

    fun setLastLocationLong(longitude: Double)

    fun getDefaultGearId(): Int

    /**
     * Returns a standalone map, so callers' changes are persisted only through putSyncLog or
     * removeSyncLog.
     */
    fun getSyncLogs(): MutableMap<Int, Long>

    fun getLastLocationLat(): Double

    fun setFirstName(firstName: String?)

    fun getRunningDistance(): Float

    fun removeSyncLog(key: Int)

    fun setUserAvatar(avatar: String?)

    fun getUserGender(): Int

    fun setDefaultGearId(id: Int)

    fun setUserWeight(weight: Double)

    fun setUserGender(gender: Int)

    /**
     * Never null; missing or unreadable data gives a default instance.
     */
    fun getSystemConfig(): SystemConfigResponse

    /** The selected gear (the default gear), under the names the detail observers use. */
    fun getSelectedGearId(): Int = getDefaultGearId()

    fun setSelectedGearId(id: Int) = setDefaultGearId(id)
}
