package app.tls

import app.http.Protocol
import app.platform.ConscryptPlatform
import app.platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * A [SocketAdapter] that uses the Conscrypt API.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

  /**
   * Non-Conscrypt sockets give null. An empty result is passed through and not turned into null.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      if (!isSupported(sslSocket)) null else Conscrypt.getApplicationProtocol(sslSocket)

  override fun isAvailable(): Boolean = ConscryptPlatform.isSupported

  override fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets that are not Conscrypt are left untouched, with no error.
    if (!isSupported(socket)) {
      return
    }

    // Session tickets are turned on before the ALPN protocols are set.
    Conscrypt.setUseSessionTickets(socket, true)

    Conscrypt.setApplicationProtocols(
        socket, Platform.alpnProtocolNames(protocols).toTypedArray())
  }

  companion object {
    /**
     * A single factory instance is shared; it keeps no per-socket state.
     */
    val FACTORY: SocketAdapterSelector.Factory = Factory()
  }

  private class Factory : SocketAdapterSelector.Factory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

    override fun create(sslSocket: SSLSocket): SocketAdapter {
      return ConscryptSocketAdapter()
    }
  }
}
