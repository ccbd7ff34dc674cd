package app.network

import zi.e0_2
import zi.w_2
import java.io.IOException

class ErrorLogInterceptor : w_2 {
    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): e0_2 {
        val response = chain.a(chain.d())
        val statusCode = response.d
        // Only 400, 401, 403 and 404 are logged; every response is returned unchanged.
        when (statusCode) {
            400, 401, 403, 404 -> {
                hk.a_2.a.a("network error code $statusCode")
            }
        }

        return response
    }
}
