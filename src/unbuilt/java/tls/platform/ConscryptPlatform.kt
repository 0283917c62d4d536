/*
 * Applies Conscrypt-specific TLS settings to sockets. Every operation first checks that the socket
 * is a Conscrypt socket and otherwise returns null or does nothing. For a matching socket,
 * configureTls turns on session tickets and sets the ALPN list built from the given protocols. The
 * companion factory lets LazySocketAdapter create this adapter only for sockets that match.
 */
package tls.platform

import org.conscrypt.Conscrypt
import tls.core.ConscryptSupport
import tls.core.TlsPlatform
import javax.net.ssl.SSLSocket

/**
 * Socket adapter using Conscrypt if installed.
 */
class ConscryptPlatform : SocketAdapter {
    /**
     * This check is also the guard used by both methods below.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (!matchesSocket(sslSocket)) return null
        return Conscrypt.getApplicationProtocol(sslSocket)
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (!matchesSocket(sslSocket)) return

        // Enable session tickets.
        Conscrypt.setUseSessionTickets(sslSocket, true)

        // Enable ALPN.
        val names = TlsPlatform.alpnProtocolNames(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, names)
    }

    override fun isSupported(): Boolean = ConscryptSupport.isAvailable()

    companion object {
        val factory: LazySocketAdapter.SocketAdapterFactory =
            object : LazySocketAdapter.SocketAdapterFactory {
                // && short-circuits, so Conscrypt.isConscrypt runs only after ConscryptSupport
                // reports Conscrypt as available.
                override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                    ConscryptSupport.isAvailable() && Conscrypt.isConscrypt(sslSocket)

                // The socket argument is not used, because one adapter serves any matching socket.
                override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptPlatform()
            }
    }
}
