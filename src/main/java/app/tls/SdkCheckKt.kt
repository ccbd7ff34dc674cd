package app.tls

import android.os.Build
import okhttp3.internal.platform.Platform

/**
 * Both running on Android (Dalvik) and API 29, where SSLSockets was added, are required.
 */
internal fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
