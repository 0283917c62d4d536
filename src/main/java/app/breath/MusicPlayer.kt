/*
 * Wraps one MediaPlayer that loops a raw resource. load prepares it synchronously and stores the
 * resource id, so restart can stop, reset and load that resource again. A released player cannot
 * be used again.
 */
package app.breath

import android.content.Context
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MusicPlayer @Inject constructor(@ApplicationContext private val context: Context) {

    private val player = MediaPlayer()
    private var resourceId: Int? = null

    fun pause() = player.pause()

    fun play() = player.start()

    fun load(resourceId: Int) {
        this.resourceId = resourceId
        player.isLooping = true
        val descriptor = context.resources.openRawResourceFd(resourceId)
        player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
        descriptor.close()
        player.prepare()
    }

    fun release() {
        player.stop()
        player.release()
    }

    fun restart() {
        player.stop()
        // reset returns the player to the idle state, which setDataSource in load requires.
        player.reset()
        resourceId?.let {
            load(it)
        }
    }

    fun mute() {
        player.setVolume(0f, 0f)
    }

    fun unmute() {
        player.setVolume(1f, 1f)
    }
}
