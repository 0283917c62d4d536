/*
 * Coordinates four ExoPlayer instances: one for video, two for spoken audio and one for special
 * sounds. Media is registered per position with registerMedia and started by playPending, which
 * plays only while the video player's playWhenReady is true and switches to the second audio
 * player when the first is busy. pauseAll and resumeAll keep the players in step, setAudioEnabled
 * gates spoken audio, and self-removing player listeners report finished audio to the stored
 * AudioListener until release clears it.
 */
package app.workout3

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import java.util.HashMap

class MediaPlayerManager(private val videoPlayer: ExoPlayer,
                         private val audioPlayer: ExoPlayer,
                         private val audioPlayer2: ExoPlayer,
                         private val specialSoundPlayer: ExoPlayer) {
    interface AudioListener {
        fun onAudioStarting()
        fun onAudioFinished()
    }
    /**
     * Starts false, so nothing spoken plays until setAudioEnabled(true) is called.
     */
    private var audioEnabled: Boolean = false
    /**
     * Keyed by position; registering a position again replaces its entry.
     */
    private val pendingMedia = HashMap<Int, PendingMedia>()
    private var audioListener: AudioListener? = null

    fun registerMedia(position: Int, mediaSoure: MediaSource, playSpecialSound: Boolean) {
        pendingMedia.put(position, PendingMedia(playSpecialSound, mediaSoure))
    }

    /**
     * Stops the sound players and forgets registered media; the video player is left as it is.
     */
    fun reset() {
        audioPlayer.stop()
        audioPlayer2.stop()
        specialSoundPlayer.stop()
        pendingMedia.clear()
    }

    fun getVideoPlayer(): ExoPlayer {
        return videoPlayer
    }

    fun pauseAll() {
        videoPlayer.setPlayWhenReady(false)
        audioPlayer.setPlayWhenReady(false)
        audioPlayer2.setPlayWhenReady(false)
        specialSoundPlayer.setPlayWhenReady(false)
    }

    /**
     * The special sound player resumes only with audio enabled, while video always resumes.
     */
    fun resumeAll() {
        if(audioEnabled) {
            audioPlayer.setPlayWhenReady(true)
            audioPlayer2.setPlayWhenReady(true)
            specialSoundPlayer.setPlayWhenReady(true)
        }
        videoPlayer.setPlayWhenReady(true)
    }
    /**
     * Always uses the first audio player and the listener passed here, not the stored one, and
     * does not check audioEnabled.
     */
    fun playAudio(mediaSource: MediaSource, audioListener: AudioListener) {
        val mainAudioPlayer = audioPlayer
        mainAudioPlayer.run {
            setPlayWhenReady(true)
            setMediaSource(mediaSource)
            prepare()
            // Listener is added after prepare and removes itself once STATE_ENDED (4) or, when
            // stopped, STATE_IDLE is reported, so each call fires onAudioFinished at most once.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        audioListener.onAudioFinished()

                        mainAudioPlayer.removeListener(this)
                    } else if (playbackState == Player.STATE_IDLE) {
                        mainAudioPlayer.removeListener(this)
                    }
                }
            })
        }
    }
    /**
     * The stored listener gets one last onAudioFinished and is then cleared, so later player
     * listeners report to no one.
     */
    fun release() {
        videoPlayer.release()
        audioPlayer.release()
        audioPlayer2.release()
        specialSoundPlayer.release()
        audioListener?.onAudioFinished()
        audioListener = null
    }

    /**
     * Disabling pauses only the two spoken-audio players, not the special sound player.
     */
    fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
        if(!enabled) {
            audioPlayer.setPlayWhenReady(false)
            audioPlayer2.setPlayWhenReady(false)
        }
    }

    fun setAudioListener(audioListener: AudioListener) {
        this.audioListener = audioListener
    }

    /**
     * Plays nothing unless media is registered for the position and the video player reports true
     * from getPlayWhenReady().
     */
    fun playPending(position: Int) {
        val pending = pendingMedia[position] ?: return
        // Example: with audio enabled and video set to play, a non-special entry triggers
        // onAudioStarting and plays; with audio disabled it is skipped with no callback.
        if (audioEnabled && videoPlayer.playWhenReady && !pending.isSpecialSound) {
            val source = pending.source
            audioListener?.onAudioStarting()
            // use the second player while the first one is still busy
            if(audioPlayer.isPlaying) {
                audioPlayer2.playAndNotifyOnEnd(source)
            } else {
                audioPlayer.playAndNotifyOnEnd(source)
            }
        }

        // Special sounds do not depend on audioEnabled here.
        if(videoPlayer.playWhenReady && pending.isSpecialSound) {
            specialSoundPlayer.run {
                setMediaSource(pending.source)
                prepare()
                setPlayWhenReady(true)
            }
        }
    }

    /**
     * Each call adds a self-removing listener that reports STATE_ENDED (4) once.
     */
    private fun ExoPlayer.playAndNotifyOnEnd(mediaSource: MediaSource) {
        setMediaSource(mediaSource)
        prepare()
        setPlayWhenReady(true)
        // Listeners from earlier calls stay attached until each one sees STATE_ENDED or
        // STATE_IDLE.
        addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    audioListener?.onAudioFinished()
                    removeListener(this)
                } else if (playbackState == Player.STATE_IDLE) {
                    removeListener(this)
                }
            }
        })
    }

    private class PendingMedia(val isSpecialSound: Boolean, val source: MediaSource)
}
