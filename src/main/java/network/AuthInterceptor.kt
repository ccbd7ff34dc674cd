package network

import data.prefs.PreferenceStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the stored access token to every request of the authenticated client:
 * "Authorization: Bearer <token>". TokenAuthenticator takes over when the server answers 401.
 */
class AuthInterceptor(private val preferences: PreferenceStore) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Authorization", "Bearer ${preferences.getUserInfo()}")
            .build()
        return chain.proceed(request)
    }
}
