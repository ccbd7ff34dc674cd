/*
 * Logs client error responses with codes 400, 401, 403 or 404 and returns every response
 * unchanged.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class ErrorLogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val statusCode = response.code
        // Any other status code, including other 4xx codes, passes through without logging.
        when (statusCode) {
            400, 401, 403, 404 -> {
                Timber.e("network error code $statusCode")
            }
        }

        return response
    }
}
