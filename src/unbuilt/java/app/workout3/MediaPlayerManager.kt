package app.workout3

import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.source.q_2
import com.google.android.exoplayer2.y0_2
import java.util.HashMap

class MediaPlayerManager(private val videoPlayer: k_2,
                         private val audioPlayer: k_2,
                         private val audioPlayer2: k_2,
                         private val specialSoundPlayer: k_2) {
    /**
     * Notified when an audio cue starts and when it reaches the ended state.
     */
    interface AudioListener {
        fun onAudioStarting()
        fun onAudioFinished()
    }
    private var audioEnabled: Boolean = false
    private val pendingMedia = HashMap<Int, PendingMedia>()
    private var audioListener: AudioListener? = null

    /**
     * A later registration for the same position replaces the earlier one.
     */
    fun registerMedia(position: Int, mediaSoure: q_2, playSpecialSound: Boolean) {
        pendingMedia.put(position, PendingMedia(playSpecialSound, mediaSoure))
    }

    fun reset() {
        audioPlayer.t()
        audioPlayer2.t()
        specialSoundPlayer.t()
        pendingMedia.clear()
    }

    fun getVideoPlayer(): k_2 {
        return videoPlayer
    }

    fun pauseAll() {
        videoPlayer.L(false)
        audioPlayer.L(false)
        audioPlayer2.L(false)
        specialSoundPlayer.L(false)
    }

    /**
     * Audio players stay paused while audio is disabled; video always resumes.
     */
    fun resumeAll() {
        if(audioEnabled) {
            audioPlayer.L(true)
            specialSoundPlayer.L(true)
        }
        videoPlayer.L(true)
    }
    fun playAudio(mediaSource: q_2, audioListener: AudioListener) {
        val mainAudioPlayer = audioPlayer
        mainAudioPlayer.run {
            L(true)
            b(mediaSource)
            g()
            // Listener is added after prepare and removes itself once state 4 is reported, so each
            // call fires onAudioFinished once.
            O(object : y0_2.d_2 {
                override fun O(playbackState: Int) {
                    if (playbackState == 4) {
                        audioListener.onAudioFinished()

                        mainAudioPlayer.C(this)
                    }
                }
            })
        }
    }
    /**
     * Notifies a pending listener before clearing it, so callers waiting on audio are not left
     * hanging.
     */
    fun release() {
        videoPlayer.a()
        audioPlayer.a()
        audioPlayer2.a()
        specialSoundPlayer.a()
        audioListener?.onAudioFinished()
        audioListener = null
    }

    fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
        if(!enabled) {
            audioPlayer.L(false)
            audioPlayer2.L(false)
        }
    }

    fun setAudioListener(audioListener: AudioListener) {
        this.audioListener = audioListener
    }

    /**
     * Plays nothing unless media is registered for the position and the video player reports true
     * from s().
     */
    fun playPending(position: Int) {
        val pending = pendingMedia[position] ?: return
        if (audioEnabled && videoPlayer.s() && !pending.isSpecialSound) {
            val source = pending.source
            audioListener?.onAudioStarting()
            // use the second player while the first one is still busy
            if(audioPlayer.d()) {
                audioPlayer2.playAndNotifyOnEnd(source)
            } else {
                audioPlayer.playAndNotifyOnEnd(source)
            }
        }

        // Special sounds ignore the audio switch and always use their own player.
        if(videoPlayer.s() && pending.isSpecialSound) {
            specialSoundPlayer.run {
                b(pending.source)
                g()
                L(true)
            }
        }
    }

    /**
     * Each call adds a self-removing listener that reports state 4 once.
     */
    private fun k_2.playAndNotifyOnEnd(mediaSource: q_2) {
        b(mediaSource)
        g()
        L(true)
        O(object : y0_2.d_2 {
            override fun O(playbackState: Int) {
                if (playbackState == 4) {
                    audioListener?.onAudioFinished()
                    C(this)
                }
            }
        })
    }

    private class PendingMedia(val isSpecialSound: Boolean, val source: q_2)
}
