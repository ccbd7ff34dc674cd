package app.repository

import android.content.Context
import data.prefs.PreferenceStore

/**
 * What BackgroundTrackingService is given to read its settings from: the app context and the
 * stored preferences (system config, running state).
 */
class ConfigHolder(val context: Context?, val rxPreferences: PreferenceStore)
