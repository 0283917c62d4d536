/*
 * Tracks whether the device is online and passes changes on to registered listeners. The singleton
 * registers itself for default-network callbacks when it is constructed, and it also takes updates
 * through onConnectivityChanged from ConnectionReceiver. Both paths call onConnected on
 * ConnectedListener instances or onDisconnected on DisconnectedListener instances and update
 * connectivityState. The state starts from ConnectionReceiver.isConnected().
 */
package pl.lanvovio.dietandtraining.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import pl.lanvovio.dietandtraining.BaseApplication
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class NetworkConnectionChecker @Inject constructor() : ConnectivityManager.NetworkCallback(), ConnectionReceiver.Companion.ConnectivityReceiverListener {

    companion object Callbacks {
        /**
         * Marker type that lets one set hold both kinds of listener; a class implementing both
         * interfaces receives both callbacks.
         */
        interface ConnectivityListener
        interface ConnectedListener : ConnectivityListener {
            fun onConnected()
        }

        interface DisconnectedListener : ConnectivityListener {
            fun onDisconnected()
        }
    }

    /**
     * Backed by ConcurrentHashMap, so iterating while another thread adds or removes a listener
     * does not throw ConcurrentModificationException.
     */
    private var listeners: MutableSet<ConnectivityListener> = Collections.newSetFromMap(ConcurrentHashMap())
    private val connectivityState = MutableStateFlow(isConnected())
    private val connected: StateFlow<Boolean> = connectivityState

    init {
        registerCallback()
    }

    private fun registerCallback() {
        // Reads BaseApplication.instance, so the application object must be set before this
        // singleton is first created.
        val cm = BaseApplication.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(this)
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // The state is written inside the loop, so when the listener set is empty
        // connectivityState keeps its old value.
        listeners.forEach { listener ->
            if (isConnected) {
                if (listener is ConnectedListener) {
                    listener.onConnected()
                }
                connectivityState.value = true
            } else {

                if (listener is DisconnectedListener) {
                    listener.onDisconnected()
                }
                connectivityState.value = false
            }
        }
    }

    fun isConnected(): Boolean = ConnectionReceiver.isConnected()

    fun addListener(listener: ConnectivityListener) {
        // A listener that is already present is skipped, so each listener is notified at most once
        // per event.
        if (listeners.contains(listener)) return

        listeners.add(listener)
    }

    fun removeListener(listener: ConnectivityListener) {
        listeners.remove(listener)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        listeners.forEach { listener ->
            if (listener is ConnectedListener) {
                listener.onConnected()
            }
            connectivityState.value = true
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        listeners.forEach { listener ->
            if (listener is DisconnectedListener) {
                listener.onDisconnected()
            }
            connectivityState.value = false
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        listeners.forEach { listener ->
            if (listener is DisconnectedListener) {
                listener.onDisconnected()
            }
            connectivityState.value = false
        }
    }
}
