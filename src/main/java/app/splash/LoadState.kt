/*
 * Splash loading states; Close carries an optional API error and a timeout flag.
 */
package app.splash

import app.model.ApiError

sealed class LoadState {
    object Idle : LoadState()
    object Loading : LoadState()
    data class Close(@JvmField val error: ApiError? = null, @JvmField val isTimeout: Boolean = false) : LoadState()
}
