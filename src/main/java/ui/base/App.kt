/*
 * Keeps the running application object in a static field, set in the constructor, so code without
 * a Context can ask whether a Wi-Fi, cellular or Ethernet network is active.
 */
package ui.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

open class App : Application() {
    companion object {
        var instance: App? = null
            private set

        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            val connectivityManager = instance?.applicationContext?.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
            val activeNetwork = connectivityManager?.activeNetwork
            val networkCapabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
            // A null at any step (no instance yet, no service, no active network or no
            // capabilities) makes every check false, so the result is false.
            val hasNetworkTransport = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

            return hasNetworkTransport
        }
    }

    init {
        instance = this
    }
}
