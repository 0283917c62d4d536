/*
 * Turns the injected audio player's listener callbacks into a cold Flow: each collector registers
 * its own listener and gets a Unit whenever the playback state becomes idle.
 */
package usecase

import app.evnotix.Action
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits each time the mindfulness audio player (the one PlayerController2 holds) is stopped from
 * outside the controller, e.g. by the media notification's stop, and so falls back to idle.
 */
class StopPlaybackUseCase @Inject constructor(
    @Named(PLAYER_AUDIO) private val audioPlayer: ExoPlayer
) : Action<Unit, Flow<Unit>>() {

    override fun run(params: Unit): Flow<Unit> = callbackFlow {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // trySend does not suspend inside the player callback, and any entry into idle
                // counts, not only a stop.
                if (playbackState == Player.STATE_IDLE) trySend(Unit)
            }
        }
        audioPlayer.addListener(listener)
        // Keeps the flow open until the collector cancels, then detaches the listener so the
        // player no longer holds it.
        awaitClose { audioPlayer.removeListener(listener) }
    }

    companion object {
        const val PLAYER_AUDIO = "mindfulness_audio_player"
        const val PLAYER_VIDEO = "mindfulness_video_player"
    }
}
