package app.tls

import android.os.Build
import app.platform.Platform

/**
 * Both the handshake flag and API 29, where SSLSockets was added, are required.
 */
internal fun isSupported(): Boolean = Platform.getHandshakeSupported() && Build.VERSION.SDK_INT >= 29
