/*
 * Exposes music-player connection, playback and current-track state to observers as LiveData, plus
 * a Unit event flow. When the MusicManager listener reports a connection, it records CONNECTED and
 * replaces any player-state subscription on the current remote. Each pushed PlayerState then posts
 * the track's name and artist and a paused or playing state. Command methods take an explicit
 * remote and issue skip next, skip previous or a play/pause toggle, logging results and passing
 * errors to the logger. postValue lets callback threads hand updates to main-thread observers.
 */
package player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.protocol.client.Subscription
import com.spotify.protocol.types.PlayerState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import music.MusicManager
import music.MusicManager.MusicListener
import app.state3.ConnectionState
import app.state3.PlaybackState
import app.state3.Track

class PlayerViewModel : ViewModel(), MusicListener {

    /**
     * The track holder starts with no value set, so observers are not called until the first
     * player state or error arrives.
     */
    private val trackState by lazy { MutableLiveData<Track?>() }
    /**
     * Observers see PAUSED and INIT until the remote reports otherwise.
     */
    private val playbackState by lazy { MutableLiveData(PlaybackState.PAUSED) }
    private val connectionState by lazy { MutableLiveData(ConnectionState.INIT) }
    /**
     * A rendezvous channel: send suspends until a collector takes the signal, and receiveAsFlow
     * hands each signal to only one collector.
     */
    private val events = Channel<Unit>()
    /**
     * Kept so the previous player-state subscription can be cancelled before a new one replaces
     * it.
     */
    private var subscription: Subscription<PlayerState>? = null

    private val errorHandler = { throwable: Throwable ->
        logError(throwable)
    }

    /**
     * Track and playback are both derived from the same PlayerState, so they update together on
     * each event.
     */
    private val playerStateListener =
        Subscription.EventCallback<PlayerState> { playerState ->
            updateTrackState(playerState)
            updatePlaybackState(playerState)
        }

    fun getConnectionState(): LiveData<ConnectionState> = connectionState

    fun getPlaybackState(): LiveData<PlaybackState> = playbackState

    fun asEventFlow(): Flow<Unit> = events.receiveAsFlow()

    fun getTrack(): LiveData<Track?> = trackState

    private fun logError(throwable: Throwable) {
        Logger.error(throwable)
    }

    private fun logMessage(message: String) {
        Logger.log(message)
    }

    private fun disposeSubscription(subscription: Subscription<PlayerState>?) {
        // Null or already-cancelled subscriptions are left alone.
        if (subscription != null && !subscription.isCanceled) subscription.cancel()
    }

    // Sends a signal to collectors of the event flow
    fun collectEvents() {
        // Launched in viewModelScope, so the suspended send does not block the caller and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch { events.send(Unit) }
    }

    fun subscribeToSkipNext(spotifyAppRemote: SpotifyAppRemote) {
        spotifyAppRemote.playerApi
            .skipNext()
            .setResultCallback { logMessage("Spotify skip song clicked") }
            .setErrorCallback(errorHandler)
    }

    fun subscribeToPreviousSong(spotifyAppRemote: SpotifyAppRemote) {
        spotifyAppRemote.playerApi
            .skipPrevious()
            .setResultCallback { logMessage("Spotify previous song clicked") }
            .setErrorCallback(errorHandler)
    }

    private fun resubscribePlayerState() {
        // Cancelling first leaves one listener posting updates after repeated connections.
        disposeSubscription(subscription)
        // With no current remote the safe calls yield null and no updates arrive; a subscription
        // error clears the track to null.
        subscription = MusicManager.currentRemote()?.playerApi?.subscribeToPlayerState()
            ?.setEventCallback(playerStateListener)
            ?.setLifecycleCallback(object : Subscription.LifecycleCallback {
                override fun onStart() = logMessage("Event: start")
                override fun onStop() {}
            })
            ?.setErrorCallback { updateTrackState(null) } as Subscription<PlayerState>?
    }

    private fun updatePlaybackState(playerState: PlayerState) {
        playbackState.postValue(
            if (playerState.isPaused) PlaybackState.PAUSED else PlaybackState.PLAYING
        )
    }

    private fun updateTrackState(playerState: PlayerState?) {
        // A null state, as passed from the subscription error callback, posts null so observers
        // drop the shown track.
        playerState?.let {
            trackState.postValue(
                Track(it.track.name,
                    it.track.artist.name)
            )
        } ?: trackState.postValue(null)
    }

    override fun onConnected() {
        // The state is posted before resubscribing, so observers learn of the connection even when
        // no remote is available yet.
        connectionState.postValue(ConnectionState.CONNECTED)
        resubscribePlayerState()
    }

    override fun onConnectionFailed() {
        connectionState.postValue(ConnectionState.FAILURE)
    }

    override fun onDisconnected() {
        // Only the connection state changes here; track and playback keep their last posted
        // values.
        connectionState.postValue(ConnectionState.DISCONNECTED)
    }

    // Reads the current player state once and toggles between play and pause
    fun subscribeToPlayerState(spotifyAppRemote: SpotifyAppRemote) {
        spotifyAppRemote.playerApi
            .playerState
            .setResultCallback {
                // The choice uses the state at read time, e.g. isPaused true sends resume, false
                // sends pause.
                if (it.isPaused) {
                    spotifyAppRemote.playerApi
                        .resume()
                        .setResultCallback {
                            logMessage("Spotify play clicked")
                        }
                        .setErrorCallback(errorHandler)
                } else {
                    spotifyAppRemote.playerApi
                        .pause()
                        .setResultCallback {
                            logMessage("Spotify pause clicked")
                        }
                        .setErrorCallback(errorHandler)
                }
            }
    }

    companion object
}
