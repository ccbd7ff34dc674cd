package app.network

import android.content.Context
import android.content.Intent
import com.example.core.network.AuthApiInterface
import data.prefs.PreferenceStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.request.RefreshTokenRequest
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

class TokenAuthenticator(
    val context: Context,
    val authApi: AuthApiInterface,
    val preferences: PreferenceStore
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        var newAccessToken: String? = null
        val refreshToken = preferences.getRefreshToken()
        val userInfo = preferences.getUserInfo()

        if (refreshToken.isNullOrEmpty() || userInfo.isNullOrEmpty()) {
            // Without a refresh token and user info there's nothing to refresh
        } else {
            val refreshTokenResponse = authApi.refreshToken(
                RefreshTokenRequest(refreshToken, userInfo)
            ).execute()

            // Tokens are saved only on a 200 status, and each only if present, so a missing
            // refresh token keeps the stored one.
            if (refreshTokenResponse.code() == 200) {
                newAccessToken = refreshTokenResponse.body()?.data?.accessToken
                if (newAccessToken != null) {
                    preferences.setUserToken(newAccessToken)
                }

                val responseData = refreshTokenResponse.body()?.data
                // 保存新的 refresh_token
                if (responseData != null) {
                    val newRefreshToken = responseData.refreshToken
                    if (newRefreshToken != null) {
                        preferences.setRefreshToken(newRefreshToken)
                    }
                }
            }
        }

        // With no new token the request is not retried; with stored user info, a logout broadcast
        // is sent first.
        if (newAccessToken == null) {
            val userInfo = preferences.getUserInfo()
            if (!userInfo.isNullOrEmpty()) {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("com.android.running.BROADCAST_LOGOUT"))
            }
            return null
        }

        // Rebuild the rejected request with the Authorization header replaced; method, body, tags
        // and all other headers are kept.
        val authorization = "Bearer $newAccessToken"
        return response.request.newBuilder()
            .header("Authorization", authorization)
            .build()
    }
}
