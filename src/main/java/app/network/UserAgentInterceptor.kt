/*
 * Sets the same User-Agent header on each outgoing request before passing it down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class UserAgentInterceptor : Interceptor {
    /**
     * The string is built once per interceptor instance, as a fixed app label, then a slash, then
     * "OS" followed by the Android release, brand and model separated by spaces.
     */
    val userAgent = "%s/%s".format(
        "Android 1.0.3(27)", String.format(
            "OS %s %s %s",
            android.os.Build.VERSION.RELEASE,
            android.os.Build.BRAND,
            android.os.Build.MODEL
        )
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // header() replaces any User-Agent the request already carried instead of adding a second
        // one.
        val request = original.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
