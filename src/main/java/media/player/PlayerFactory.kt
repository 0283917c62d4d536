package media.player

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

abstract class PlayerFactory {
    companion object {
        /**
         * Builds a player that seeks 30000 ms forward and 15000 ms back.
         */
        fun createDataSource(context: Context): ExoPlayer {
            return ExoPlayer.Builder(context)
                .setSeekForwardIncrementMs(30000L)
                .setSeekBackIncrementMs(15000L)
                .build()
        }
    }
}
