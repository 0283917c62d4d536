/*
 * The concrete Hilt-injected player screen. Its companion builds the launch Intent that carries
 * the MindfulnessPlayerModel under the base class's extra key, which the base class reads in
 * onCreate to choose a player fragment.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.player

import android.content.Context
import android.content.Intent
import app.feed.FeedItem
import app.mindfulness.MindfulnessPlayerModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MindfulnessPlayerBaseActivity::class)
class MindfulnessPlayerActivity : Hilt_MindfulnessPlayerActivity() {

    companion object {

        fun createIntent(context: Context, model: MindfulnessPlayerModel) =
            Intent(context, MindfulnessPlayerActivity::class.java).apply {
                putExtra(MindfulnessPlayerBaseActivity.EXTRA_PLAYER_MODEL, model)
            }
    }

    fun showAudiobook(audiobook: FeedItem.Audiobook) {
        // Audiobooks need no extra handling here.
    }

}
