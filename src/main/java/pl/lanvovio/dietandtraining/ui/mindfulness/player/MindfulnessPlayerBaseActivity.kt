/*
 * Hosts a mindfulness player. On creation it sets the layout, plays the open animation, reads the
 * player model from the launch Intent and puts in a fragment chosen by the model's type. Finishing
 * plays the matching close animation. The screen is kept on and fullscreen only while the activity
 * is resumed.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.player

import android.os.Bundle
import android.view.WindowManager
import api.operations.LayoutIds
import api.operations.R_anim
import api.operations.ViewIds
import app.feed.FeedItem
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness.ScopedSource
import app.mindfulness.player2.MindfulnessSleepPlayerFragment
import mindfulness.player.MindfulnessClassicPlayerFragment
import app.mindfulness.player.MindfulnessFullscreenPlayerFragment
import presentation.base.BaseActivity

abstract class MindfulnessPlayerBaseActivity : BaseActivity(){

    companion object {
        const val EXTRA_PLAYER_MODEL: String = "EXTRA_PLAYER_MODEL"
    }

    protected open fun showPlayerFragment() {
        val model =
            intent?.getParcelableExtra<MindfulnessPlayerModel>(EXTRA_PLAYER_MODEL)
        // ScopedSource is tested first, so a model that also matches a FeedItem branch gets the
        // sleep player. The listed FeedItem types get the fullscreen player, and any other
        // non-null model gets the classic one.
        val playerFragment = when (model) {
            is ScopedSource -> MindfulnessSleepPlayerFragment.newInstance(model)
            is FeedItem.Meditation -> MindfulnessFullscreenPlayerFragment.newInstance(model)
            is FeedItem.Nature -> MindfulnessFullscreenPlayerFragment.newInstance(model)
            is FeedItem.Music -> MindfulnessFullscreenPlayerFragment.newInstance(model)
            is FeedItem.Podcast -> MindfulnessFullscreenPlayerFragment.newInstance(model)
            is FeedItem.Reel -> MindfulnessFullscreenPlayerFragment.newInstance(model)
            is FeedItem.Audiobook -> MindfulnessFullscreenPlayerFragment.newInstance(model)
            is FeedItem.SleepStory -> MindfulnessFullscreenPlayerFragment.newInstance(model)

            // A missing extra yields null, which leads to finish below instead of an empty screen.
            null -> null
            else -> MindfulnessClassicPlayerFragment.FACTORY.newInstance(model)
        }

        if (playerFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.playerFragmentContainer, playerFragment)
                .commit()
        } else {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R_anim.playerCloseEnter, R_anim.playerCloseExit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityMindfulnessPlayer)
        overridePendingTransition(R_anim.playerOpenEnter, R_anim.playerOpenExit)
        showPlayerFragment()
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared on pause so the device can sleep while the player is in the
        // background, and onResume sets it again.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        enableFullscreen()
    }
}
