package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter as ReflectionSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter as SocketAdapterSelector
import okhttp3.internal.platform.android.SocketAdapter

/**
 * A factory that matches sockets by the package name prefix of their class.
 */
internal class PrefixSocketMatcher(
  val prefix: String
) : SocketAdapterSelector.Factory {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    // The trailing dot keeps prefix "a.b" from matching classes in "a.bc".
    return sslSocket.javaClass.name.startsWith("$prefix.")
  }

  override fun create(sslSocket: SSLSocket): SocketAdapter {
    val socketClass = sslSocket.javaClass
    var possibleClass: Class<*> = socketClass
    // Walk up the hierarchy until the OpenSSLSocketImpl class is found.
    while (possibleClass.simpleName != "OpenSSLSocketImpl") {
      possibleClass = possibleClass.superclass
          ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
    }
    return ReflectionSocketAdapter(possibleClass as Class<in SSLSocket>)
  }
}
