/*
 * Checks a server certificate chain for OkHttp by handing it to
 * X509TrustManagerExtensions.checkServerTrusted. The chain that call returns becomes the result. A
 * trust failure comes back as SSLPeerUnverifiedException, with the original exception kept as its
 * cause.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** A chain cleaner that uses the [X509TrustManagerExtensions] class to clean the chain. */
internal class ChainValidator(
  val trustManager: X509TrustManager,
  val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {

    // Every element is assumed to be an X509Certificate.
    @Suppress("UNCHECKED_CAST")
    val certificates = (chain as List<X509Certificate>).toTypedArray()

    try {
      // The auth type is always "RSA", and the hostname is passed on for the extensions'
      // hostname-aware checks.
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      val ssle = SSLPeerUnverifiedException(ce.message)
      ssle.initCause(ce)
      throw ssle
    }
  }

  /**
   * Two validators are equal only when they share the identical trust manager object; extensions
   * is not compared. hashCode matches by using identityHashCode.
   */
  override fun equals(other: Any?): Boolean {
    return other is ChainValidator && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
