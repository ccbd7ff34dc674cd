package network

import data.prefs.PreferenceStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Common headers of the unauthenticated client (login, register, verification code, token
 * refresh).
 */
class HeaderInterceptor(private val preferences: PreferenceStore) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
