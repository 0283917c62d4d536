/*
 * Checks connectivity on every call through the application's ConnectivityManager and caches
 * nothing.
 */
package app.res.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import pl.lanvovio.dietandtraining.BaseApplication

/** Whether the device has a network with internet access now. */
object NetworkStatus {
    fun isConnected(): Boolean {
        val cm = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // No active network counts as offline; INTERNET means the network should reach the
        // internet, which Android reports separately from validation.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
