/*
 * Lets OkHttp configure and query Conscrypt TLS sockets through the Conscrypt static API. FACTORY
 * accepts a socket only when the Conscrypt platform is supported and Conscrypt recognizes the
 * socket. It then creates a stateless adapter. configureTlsExtensions enables session tickets and
 * sets ALPN, and getSelectedProtocol reads the negotiated protocol.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter as SocketAdapterSelector
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

/**
 * A [SocketAdapter] that uses the Conscrypt API.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

  /**
   * Non-Conscrypt sockets give null rather than an exception.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      if (!matchesSocket(sslSocket)) null else Conscrypt.getApplicationProtocol(sslSocket)

  override fun isSupported(): Boolean = ConscryptPlatform.isSupported

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Other socket types are left untouched, with no error.
    if (!matchesSocket(socket)) {
      return
    }

    // Session tickets are enabled before ALPN is set, and both happen before the handshake that
    // uses them.
    Conscrypt.setUseSessionTickets(socket, true)

    // The Protocol list is converted to ALPN name strings in the given order.
    Conscrypt.setApplicationProtocols(
        socket, Platform.alpnProtocolNames(protocols).toTypedArray())
  }

  companion object {
    val FACTORY: SocketAdapterSelector.Factory = Factory()
  }

  private class Factory : SocketAdapterSelector.Factory {
    /**
     * A Conscrypt socket is still rejected when the Conscrypt platform is not supported.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

    override fun create(sslSocket: SSLSocket): SocketAdapter {
      // Each call returns a new, stateless adapter.
      return ConscryptSocketAdapter()
    }
  }
}
