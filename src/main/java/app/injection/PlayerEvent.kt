/*
 * Closed set of player events; some carry a seek position, index, playback error, chosen quality
 * or startup bundle.
 */
package app.injection

import android.os.Bundle
import app.player.quality.QualityOptionItem
import com.google.android.exoplayer2.PlaybackException

sealed class PlayerEvent() {

    object Idle : PlayerEvent()

    /**
     * Only Init is a data class, so Init events with equal bundles are equal; the other payload
     * classes compare by identity.
     */
    data class Init(val bundle: Bundle?) : PlayerEvent()

    class Seek(val position: Long) : PlayerEvent()

    object Ready : PlayerEvent()

    object Buffering : PlayerEvent()

    object Playing : PlayerEvent()

    object Paused : PlayerEvent()

    class Select(val index: Int) : PlayerEvent()

    class Error(val error: PlaybackException) : PlayerEvent()

    class QualityChosen(val quality: QualityOptionItem) : PlayerEvent()

    object Ended : PlayerEvent()

}
