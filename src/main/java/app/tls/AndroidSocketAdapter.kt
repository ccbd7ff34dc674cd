/*
 * Lets OkHttp configure and query platform TLS sockets through android.net.ssl.SSLSockets, which
 * needs API 29. isSupported gates use of the adapter on Android at that level.
 * configureTlsExtensions turns on session tickets and sets the ALPN protocol list. After the
 * handshake, getSelectedProtocol reads back the negotiated protocol.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter

/**
 * The lint check is suppressed because every SSLSockets call here depends on the API 29 gate in
 * isSupported.
 */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(socket: SSLSocket): Boolean =
      SSLSockets.isSupportedSocket(socket)

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return try {
      @Suppress("BlockingMethodInNonBlockingContext")
      val alpnResult = socket.applicationProtocol
      // A null or empty protocol both mean nothing was negotiated, so both become null.
      if (alpnResult == null || alpnResult == "") null else alpnResult
    } catch (e: UnsupportedOperationException) {
      null
    }
  }

  override fun isSupported() = app.tls.isSupported()

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)

      // The parameters are read, changed and set back, so the new protocol list takes effect only
      // on that final assignment.
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      throw IOException("Android internal error", e)
    }
  }
}
