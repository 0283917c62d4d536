/*
 * Answers whether the device is online by asking ConnectivityManager for the capabilities of its
 * active network; the nested listener interface carries connectivity changes as a single boolean.
 */
package pl.lanvovio.dietandtraining.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import pl.lanvovio.dietandtraining.BaseApplication

/**
 * The device's connection state, read from ConnectivityManager.
 */
class ConnectionReceiver {

    companion object {
        interface ConnectivityReceiverListener {
            fun onConnectivityChanged(isConnected: Boolean)
        }

        /**
         * True when the active network can reach the internet.
         */
        fun isConnected(): Boolean {
            val cm = BaseApplication.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // When there is no active network, or the system reports no capabilities for it, the
            // result is null and so false.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
