/*
 * Forwards ExoPlayer listener events to optional callbacks that the owner sets. Passing null to
 * either setter clears that callback, and events then go nowhere.
 */
package player.listener

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import javax.inject.Inject

class PlayerEventListener @Inject constructor() : Player.Listener {
    private var errorCallback: (() -> Unit)? = null
    private var playbackStateCallback: ((Boolean, Int) -> Unit)? = null

    fun setErrorCallback(callback: (() -> Unit)?) {
        errorCallback = callback
    }

    fun setPlaybackStateCallback(callback: ((Boolean, Int) -> Unit)?) {
        playbackStateCallback = callback
    }

    /**
     * The PlaybackException is dropped, so the callback can't tell one error from another.
     */
    override fun onPlayerError(error: PlaybackException) {
        errorCallback?.invoke()
    }

    /**
     * Both values are forwarded unchanged; playbackState is the raw Player state constant.
     */
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        playbackStateCallback?.invoke(playWhenReady, playbackState)
    }
}
