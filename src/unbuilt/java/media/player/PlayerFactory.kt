package media.player

import android.content.Context
import com.google.android.exoplayer2.k_2

abstract class PlayerFactory {
    companion object {
        /**
         * Builds the data source with 30000 ms and 15000 ms values passed to its builder calls k
         * and j before e finishes it.
         */
        fun createDataSource(context: Context): k_2 {
            return k_2.b_2(context)
                .k(30000L)
                .j(15000L)
                .e()
        }
    }
}
