/*
 * Robolectric tests of the mindfulness screens: category pages in the pager, the player activity,
 * podcast details, past lives and the sleep player's intro. openCategory routes to a category,
 * waits until the pager shows it and returns that page's fragment, and the tests then click rows
 * found by their text. Launched activities are read from the activity's shadow, fragment screens
 * from the fragment manager, and backend effects from StandInHost's request log and user state.
 * Two tests build MindfulnessPlayerActivity directly from a FeedItem; the last pauses the
 * Choreographer so the intro animation advances only as the main looper's clock is moved on.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProductCardBinding
import app.feed.FeedItem
import app.livestream.DrareLiaFragment
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness6.MindfulnessPodcastDetailsFragment
import app.teaser2.EvnoTixFragment
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.route
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.texts
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.testing.withText
import pl.lanvovio.dietandtraining.ui.mindfulness.player.MindfulnessPlayerActivity
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class MindfulnessTest {

    /**
     * The rule gives each test its own host and backend.
     */
    @get:Rule val host = StandInHost()

    /** Routes to a category of the pager and returns its page (the stand-in's categories follow the featured page). */
    private fun NavigationActivity.openCategory(id: Int, position: Int): Fragment {
        // Routing by id alone does not say when the page is shown, so the pager is polled below.
        route(MindfulnessScreen.MindfulnessCategoryByIdScreen(id))
        // The last pager fragment is the one the route just added.
        val pager = supportFragmentManager.fragments.filterIsInstance<EvnoTixFragment>().last()
        // check throws with the message if the pager never reaches the expected position.
        check(until { pager.requireView().findViewById<ViewPager2>(R.id.mainTabsPager).currentItem == position }) { "not on $id" }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which by default is the position.
        return pager.childFragmentManager.findFragmentByTag("f$position")!!
    }

    @Test
    fun theListOpensThePlayerAndAPodcastsPlaybackReachesTheBackend() {
        val (activity, user) = host.startSignedIn()

        // The clickable row in category 1 is found by its text; clicking it should launch the
        // player.
        activity.openCategory(1, 1).requireView().withText("Morning calm", clickable = true)!!.performClick()
        StandInHost.idle()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(MindfulnessPlayerActivity::class.java.name, player.component!!.className)
        // The player receives the item's model as a parcelable extra, here id 1.
        assertEquals(1, player.getParcelableExtra<MindfulnessPlayerModel>("EXTRA_PLAYER_MODEL")!!.id)

        // the podcast row's play button starts the mini player: its start reaches the stand-in, and so does the
        // playback's next move (the stand-in's podcast lasts a second: its end)
        val row = activity.openCategory(2, 2).requireView().withText("Sleep better", clickable = true)!!
        // The play control inside the row, not the row itself, starts the mini player.
        DataBindingUtil.getBinding<ProductCardBinding>(row)!!.container.performClick()
        // At least two updates: one when playback starts and one when the podcast ends.
        assertTrue(until { host.backend.requests.count { it.endsWith(" UpdatePlaybackMetadata") } >= 2 })
        // The mini player fragment is present, and the backend has recorded playback for item 3 on
        // the user.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mindfulness_mini_player) != null && user.playback[3] != null)
    }

    @Test
    fun aPodcastOpensItsDetailsAndAPastLiveItsLiveScreen() {
        val (activity, _) = host.startSignedIn()

        // Clicking the row itself, unlike its play control, opens the podcast's details.
        activity.openCategory(2, 2).requireView().withText("Sleep better", clickable = true)!!.performClick()
        StandInHost.idle()
        // The cast fails if any other fragment holds the content container.
        val details = activity.supportFragmentManager.findFragmentById(R.id.activity_content) as MindfulnessPodcastDetailsFragment
        assertTrue(details.requireView().texts().containsAll(listOf("Sleep better", "Ada Trainer", "Dr. Sleep", "On evening habits.")))

        // the past lives' page: its description, then the replay with its title and duration
        val lives = activity.openCategory(3, 3).requireView()
        assertTrue(lives.texts().containsAll(listOf("Replays of the lives.", "Live Morning Flow (replay)", "45:00")))
        lives.withText("Live Morning Flow (replay)", clickable = true)!!.performClick()
        StandInHost.idle()
        // single() requires exactly one live fragment, and it must show the replay, live 4.
        assertEquals(4, activity.supportFragmentManager.fragments.filterIsInstance<DrareLiaFragment>().single().liveStream.id)
    }

    @Test
    fun aClosedVideoPlayersViewIsLetGoByTheAppsVideoPlayer() {
        host.startSignedIn()
        // The music item has both an audio and a video URL on the host's backend, so the video
        // player view gets a player.
        val music = FeedItem.Music(8, "Waves", "", 60, audio = host.backend.url() + "/media/mind-1.mp3",
            video = host.backend.url() + "/media/workouts-1-teaser.mp4", isFeatured = false)
        // setup() drives the activity to resumed, where the player is attached to its view.
        val player = Robolectric.buildActivity(MindfulnessPlayerActivity::class.java,
            MindfulnessPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), music)).setup()
        StandInHost.idle()
        val video = player.get().findViewById<StyledPlayerView>(R.id.playerView)
        assertTrue(video.player != null)

        // Stopping and destroying the activity must detach the app's player from the view, so the
        // view holds no player afterwards.
        player.pause().stop().destroy()
        assertNull(video.player)
    }

    @Test
    fun theSleepPlayersInstructionHoldsThreeSecondsBeforeTheProgressReplacesTheLengths() {
        // With the Choreographer paused, frames run only as the looper's clock is advanced, so
        // animation timing follows wait() below.
        ShadowChoreographer.setPaused(true)
        host.startSignedIn()
        val sleep = FeedItem.Sleep(9, "Rain", "", audio = host.backend.url() + "/media/mind-1.mp3", video = null, isFeatured = false)
        val player = Robolectric.buildActivity(MindfulnessPlayerActivity::class.java,
            MindfulnessPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), sleep)).setup().get()
        StandInHost.show(player)
        StandInHost.idle()
        fun shown(id: Int) = player.findViewById<View>(id).visibility == View.VISIBLE
        // Each wait sleeps briefly in real time and then moves the main looper's clock on by 100
        // ms.
        fun wait() { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // playing starts the intro (frames on the app's clock): the instruction fades in, then the lengths stay
        // through its three seconds
        player.findViewById<View>(R.id.nextButton).performClick()
        // Up to 100 waits, about 10 s of looper time, for the instruction to fade in.
        repeat(100) { if (!shown(R.id.titleLabel)) wait() }
        assertTrue(shown(R.id.titleLabel))
        // Worked example: 20 waits of 100 ms are 2 s, still inside the three-second hold, so the
        // lengths in the controls group must still be shown.
        repeat(20) { wait() }
        assertTrue(shown(R.id.controlsGroup))
    }
}
