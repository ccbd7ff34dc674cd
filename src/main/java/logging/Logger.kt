/*
 * Writes debug messages to the Android log under the fixed tag "Running"; d and debug behave the
 * same.
 */
package logging

import android.util.Log

/**
 * Debug logging under one tag.
 */
object Logger {
    private const val TAG = "Running"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
