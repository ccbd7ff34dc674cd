package app.network

import android.content.Context
import android.content.Intent
import com.example.core.network.AuthApiInterface
import data.prefs.PreferenceStore
import df.j_2
import network.request.RefreshTokenRequest
import zi.b0_2
import zi.b_2
import zi.e0_2
import zi.g0_2
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap

class TokenAuthenticator(
    val context: Context,
    val authApi: AuthApiInterface,
    val preferences: PreferenceStore
) : b_2 {

    @Throws(IOException::class)
    override fun b(route: g0_2?, response: e0_2): b0_2? {
        var newAccessToken: String? = null
        val refreshToken = preferences.getRefreshToken()
        val userInfo = preferences.getUserInfo()

        if (refreshToken.isNullOrEmpty() || userInfo.isNullOrEmpty()) {
            // Without a refresh token and user info there's nothing to refresh
        } else {
            val refreshTokenResponse = authApi.refreshToken(
                RefreshTokenRequest(refreshToken, userInfo)
            ).a()

            // Tokens are saved only on a 200 status, and each only if present, so a missing
            // refresh token keeps the stored one.
            if (refreshTokenResponse.a.d == 200) {
                newAccessToken = refreshTokenResponse.b?.data?.accessToken
                if (newAccessToken != null) {
                    preferences.setUserToken(newAccessToken)
                }

                val responseData = refreshTokenResponse.b?.data
                // 保存新的 refresh_token
                if (responseData != null) {
                    val newRefreshToken = responseData.refreshToken
                    if (newRefreshToken != null) {
                        preferences.setRefreshToken(newRefreshToken)
                    }
                }
            }
        }

        // With no new token but stored user info, a logout broadcast is sent and the request is
        // not retried.
        if (newAccessToken == null) {
            val userInfo = preferences.getUserInfo()
            if (!userInfo.isNullOrEmpty()) {
                d1.a_2.a(context)
                    .c(Intent("com.android.running.BROADCAST_LOGOUT"))
                return null
            }
        }

        // Rebuild the rejected request with the Authorization header replaced
        val request = response.a
        val url = request.a
        val method = request.b
        val body = request.d
        // Tags are copied so the rebuilt request carries them over; an empty map becomes
        // emptyMap().
        val tags: MutableMap<Class<*>, Any> =
            if (request.e.isEmpty()) LinkedHashMap() else request.e.toMutableMap()
        val headers = request.c.g()
        val authorization = "Bearer $newAccessToken"
        j_2.r("Authorization")
        j_2.s(authorization, "Authorization")
        headers.f("Authorization")
        j_2.k(headers, "Authorization", authorization)
        checkNotNull(url) { "url == null" }
        // Method, body and all other headers are kept; only Authorization differs.
        return b0_2(
            url,
            method,
            headers.d(),
            body,
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        )
    }
}
