package music

import android.content.Context
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import pl.lanvovio.dietandtraining.R
import kotlin.coroutines.resume

/**
 * The app's connection to the Spotify app through Spotify App Remote: one session at a time, whose
 * state changes reach the listener of the connect call that opened it.
 */
object MusicManager {

    /** A connected session; [handle] is the SpotifyAppRemote its calls go through. */
    class Session(val handle: SpotifyAppRemote)

    interface MusicListener {
        fun onConnected()
        fun onConnectionFailed()
        fun onDisconnected()
    }

    @Volatile
    var session: Session? = null
        private set

    /** The connection attempt whose callbacks still count; reset() drops it. */
    @Volatile
    private var attempt: Connector.ConnectionListener? = null

    fun currentRemote(): SpotifyAppRemote? = session?.handle

    /** Disconnects the current session, if any, and forgets it. */
    fun disconnect() {
        currentRemote()?.let { SpotifyAppRemote.disconnect(it) }
        reset()
    }

    /** Forgets the session and the pending attempt (disconnecting is the caller's). */
    fun reset() {
        attempt = null
        session = null
    }

    /**
     * Connects to the Spotify app and returns once it answered (connected or failed); [showAuthView]
     * lets Spotify ask the user to authorize the app. A connection that drops later reports
     * onDisconnected to the same listener.
     */
    suspend fun connect(context: Context, listener: MusicListener, showAuthView: Boolean = true) {
        val params = ConnectionParams.Builder(context.getString(R.string.spotify_client_id))
            .setRedirectUri(context.getString(R.string.spotify_redirect_uri))
            .showAuthView(showAuthView)
            .build()
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val connectionListener = object : Connector.ConnectionListener {
                    override fun onConnected(spotifyAppRemote: SpotifyAppRemote) {
                        if (attempt !== this) {
                            SpotifyAppRemote.disconnect(spotifyAppRemote)
                            if (continuation.isActive) continuation.resume(Unit)
                            return
                        }
                        session = Session(spotifyAppRemote)
                        listener.onConnected()
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onFailure(error: Throwable) {
                        if (attempt !== this) {
                            if (continuation.isActive) continuation.resume(Unit)
                            return
                        }
                        Logger.error(error)
                        if (session != null) {
                            session = null
                            listener.onDisconnected()
                        } else {
                            listener.onConnectionFailed()
                        }
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
                attempt = connectionListener
                SpotifyAppRemote.connect(context, params, connectionListener)
            }
        }
    }
}
