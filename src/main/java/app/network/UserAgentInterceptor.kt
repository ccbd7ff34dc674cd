package app.network

import df.j_2
import zi.b0_2
import zi.e0_2
import zi.w_2
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap

class UserAgentInterceptor : w_2 {
    /**
     * Built once per instance, e.g. "Android 1.0.3(27)/OS 14 google Pixel 8".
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
    override fun a(chain: w_2.a_2): e0_2 {
        val original: b0_2 = chain.d()
        val url = original.a
        val method = original.b
        val body = original.d
        val tags: MutableMap<Class<*>, Any> =
            if (original.e.isEmpty()) LinkedHashMap() else original.e.toMutableMap()
        val headers = original.c.g()
        // Replace any existing User-Agent header
        j_2.r("User-Agent")
        j_2.s(userAgent, "User-Agent")
        headers.f("User-Agent")
        j_2.k(headers, "User-Agent", userAgent)
        checkNotNull(url) { "url == null" }
        // URL, method, body, tags and other headers carry over; only User-Agent is replaced.
        val request = b0_2(
            url,
            method,
            headers.d(),
            body,
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        )
        return chain.a(request)
    }
}
