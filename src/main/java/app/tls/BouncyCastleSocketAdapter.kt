/*
 * Lets OkHttp set and read ALPN on BouncyCastle JSSE sockets. FACTORY tells whether a socket suits
 * this adapter by checking that the provider is available and that the socket is a BCSSLSocket. It
 * then creates an adapter, which holds no state. configureTlsExtensions writes the protocol names
 * into the socket's parameters, and getSelectedProtocol reads back the negotiated one.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter as SocketAdapterSelector
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

/**
 * A [SocketAdapter] that uses the BouncyCastle JSSE API.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  /**
   * This unchecked cast throws ClassCastException for non-BouncyCastle sockets; unlike
   * configureTlsExtensions, it does not call matchesSocket first. Null and empty results both
   * become null.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      (sslSocket as BCSSLSocket).applicationProtocol
          .let { if (it == null || it == "") null else it }

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Other socket types are skipped silently, with no error.
    if (!matchesSocket(socket)) {
      return
    }

    val bcSocket = socket as BCSSLSocket
    // This is a read-modify-write: the edited parameters apply only once setParameters is called.
    val parameters = bcSocket.getParameters()
    parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
    bcSocket.setParameters(parameters)
  }

  companion object {
    /**
     * This one shared factory instance is what selector code receives.
     */
    val FACTORY: SocketAdapterSelector.Factory = Factory()
  }

  private class Factory : SocketAdapterSelector.Factory {
    /**
     * A BCSSLSocket is still rejected when the BouncyCastle platform is not supported.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        BouncyCastlePlatform.isSupported && (sslSocket is BCSSLSocket)

    override fun create(sslSocket: SSLSocket): SocketAdapter {
      // Each call returns a new adapter; since the adapter holds no fields, instances are
      // interchangeable.
      return BouncyCastleSocketAdapter()
    }
  }
}
