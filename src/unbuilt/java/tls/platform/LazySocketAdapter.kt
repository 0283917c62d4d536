/*
 * Puts off building a real adapter until the factory matches a socket, then caches that adapter
 * for all later calls. Every operation forwards to the cached delegate, returning null or doing
 * nothing while none exists.
 */
package tls.platform

import javax.net.ssl.SSLSocket

class LazySocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory,
) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    @Synchronized
    private fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Once it is set, the delegate is reused even for sockets the factory would not match. A
        // non-matching first socket leaves delegate null so a later one can create it.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createSocketAdapter(sslSocket)
        }

        return delegate
    }

    /**
     * Reported as supported unconditionally; whether any work happens depends on the factory
     * matching a socket.
     */
    override fun isSupported(): Boolean = true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        findDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
