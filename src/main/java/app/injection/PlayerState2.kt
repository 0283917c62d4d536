/*
 * Immutable snapshot of player UI state: an optional ExoPlayer, playback flags, positions and
 * quality options with the selected one; copy() yields changed snapshots.
 */
package app.injection

import app.player.quality.QualityOptionItem
import com.google.android.exoplayer2.ExoPlayer

data class PlayerState2(
    val player: ExoPlayer?,
    val isPlaying: Boolean,
    val isBuffering: Boolean,
    val currentPosition: Long,
    val duration: Long,
    val bufferedPosition: Long,
    val isLive: Boolean,
    val showQualityDialog: Boolean,
    val selectedQuality: Int,
    val qualityList: List<QualityOptionItem>
) {

    companion object {

        /**
         * Starting state has no player, buffering set, zero positions and selectedQuality -1,
         * which matches no index of the empty qualityList.
         */
        val EMPTY =
            PlayerState2(
                player = null,
                isPlaying = false,
                isBuffering = true,
                currentPosition = 0L,
                duration = 0L,
                bufferedPosition = 0L,
                isLive = false,
                showQualityDialog = false,
                selectedQuality = -1,
                qualityList = emptyList()
            )

    }

}
