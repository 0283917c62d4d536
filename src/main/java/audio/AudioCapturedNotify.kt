/*
 * Takes media audio focus so that other apps' playback yields. It is a fire-and-forget Action with
 * no input and no result.
 */
package audio

import android.content.Context
import android.media.AudioManager
import androidx.core.content.getSystemService
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import app.evnotix.Action
import javax.inject.Inject

/**
 * Tells the system (and so other players) that the app's own playback has taken the audio: it asks for
 * the audio focus, on which other apps pause.
 */
class AudioCapturedNotify @Inject constructor(private val context: Context) : Action<Unit, Unit>() {
    override fun run(params: Unit) {
        // With no audio manager it quietly does nothing.
        val audioManager = context.getSystemService<AudioManager>() ?: return
        // Asks for focus of open length, as media playback of movie-type content.
        val request = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setOnAudioFocusChangeListener { }
            .build()
        // The result is not read, and the focus change listener set above does nothing, so losing
        // focus later has no effect here.
        AudioManagerCompat.requestAudioFocus(audioManager, request)
    }
}
