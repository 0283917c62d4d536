/*
 * Events a player screen reacts to: idle, setup with a feature item, playback state changes and
 * dismissal.
 */
package app.mindfulness6

import app.feed.Item
import app.playback.model.PlaybackState

sealed class PlayerEvent {
    object Idle : PlayerEvent()
    data class OnInit(val item: Item.Feature) : PlayerEvent()
    data class OnPlaybackStateChanged(val playbackState: PlaybackState) : PlayerEvent()
    object Dismissed : PlayerEvent()
}
