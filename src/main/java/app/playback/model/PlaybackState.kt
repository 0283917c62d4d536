package app.playback.model

import app.mindfulness.MindfulnessPlayerModel.ContentCategory

/**
 * Where one mindfulness item stands in playback: what PlaybackRepository emits, stores
 * (PlaybackLocalDataSource) and sends (PlaybackRemoteDataSource). playing is the player's
 * playWhenReady.
 */
data class PlaybackState(
    val id: Int,
    val category: ContentCategory?,
    val currentPosition: Int,
    val duration: Int,
    val completed: Boolean,
    val playing: Boolean,
)
