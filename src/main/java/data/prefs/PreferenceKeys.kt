package data.prefs

/**
 * Preference keys removed by clearUserData
 */
object PreferenceKeys {

    /**
     * A new per-user key must be listed here, or clearUserData leaves it in storage.
     * PREF_USER_EMAIL is left out and handled separately.
     */
    val USER_DATA_KEYS = listOf(
        // Authentication
        "PREF_PARAM_USER_INFO",
        "PREF_PARAM_USER_REFRESH_TOKEN_INFO",

        // App state
        "PREF_IS_TRACKING",
        "PREF_LAST_TIMESTAMP_SYNC_RUNNING_LOG",

        // User settings
        "PREF_DEFAULT_GEAR_ID",

        // Profile data
        "USER_FIRST_NAME",
        "USER_LAST_NAME",
        "USER_AVATAR",
        "USER_WEIGHT",
        "USER_HEIGHT",
        "USER_GENDER",

        // Running data
        "USER_RUNNING_DISTANCE",
        "PREF_USER_STAMINA_DECREASE",
        "PREF_USER_EARNED",
        "PREF_LAST_LOCATION_LAT",
        "PREF_LAST_LOCATION_LONG"
    )
}
