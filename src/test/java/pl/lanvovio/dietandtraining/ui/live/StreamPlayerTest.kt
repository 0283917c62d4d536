/*
 * Robolectric tests that route a signed-in NavigationActivity to the live stream player for an
 * on-air live and watch the result through StreamPlayerFragment, its data binding and
 * StandInHost's backend request log. The playing() helper registers fragment callbacks before
 * routing, so it sees the player's view being created and collects its view model state into a
 * flag read by a returned lambda. Waits use until, which polls a condition and returns whether it
 * came true. The tests cover playback with and without live access, and what happens to the
 * player's views when the user leaves the player and comes back.
 */
package pl.lanvovio.dietandtraining.ui.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.PlayerControlsBinding2
import app.injection.StreamPlayerFragment
import app.livestream2.LiveStream
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.route
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class StreamPlayerTest {

    /**
     * The rule gives each test its own host and backend.
     */
    @get:Rule val host = StandInHost()

    /** The stand-in's live 2 is on air. */
    private val onAir = LiveStream(id = 2, title = "Live Evening Stretch", type = LiveStream.LiveStreamType.TRAINING,
        imageUrl = "", startDate = null, hasAccess = true, status = LiveStream.Status2.STREAMING)

    /** Whether the stream player the activity opens reports playing at some point. */
    private fun NavigationActivity.playing(): () -> Boolean {
        // The flag is shared by the callback's collector and the returned lambda, so each call of
        // the lambda reads the latest value.
        var playing = false
        // Registered before routing so the player fragment's view creation is not missed; false
        // limits the callbacks to fragments directly in the activity's manager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Collecting in the view lifecycle's scope stops collection when the fragment's
                // view is destroyed.
                if (f is StreamPlayerFragment) f.viewLifecycleOwner.lifecycleScope.launch {
                    // Once set the flag never goes back to false, so the lambda answers whether
                    // playback began at any point.
                    f.viewModel.state.collect { if (it.isPlaying) playing = true }
                }
            }
        }, false)
        return { playing }
    }

    @Test
    fun aLiveOnAirPlaysTheMediaOfItsJoinLink() {
        val (activity, user) = host.startSignedIn()
        // Access to lives is what makes the join link carry a medium.
        host.backend.state.giveAccess(user, "live")
        val playing = activity.playing()
        route(LiveScreen.StreamPlayer(onAir))

        // Both must hold: the medium was fetched from the backend and the player reported playing.
        assertTrue(until { host.backend.requests.contains("GET /media/live.wav") && playing() })
    }

    @Test
    fun withoutALivePassTheLinkHasNoMediaAndNothingPlays() {
        val (activity, _) = host.startSignedIn()
        val playing = activity.playing()
        route(LiveScreen.StreamPlayer(onAir))

        // A bounded wait that is expected to run out while the flag stays false.
        assertFalse(until(3) { playing() })
        assertEquals(listOf<String>(), host.backend.requests.filter { it.startsWith("GET /media/") })
        // The join link is still requested; it simply comes back without a medium.
        assertTrue(host.backend.requests.contains("POST /graphql GetEvnoTixJoinLink"))
    }

    @Test
    fun leavingThePlayerDetachesItsOldViewFromTheKeptPlayer() {
        val (activity, _) = host.startSignedIn()
        // A lambda so that each call looks the fragment up again as the back stack changes.
        val player = { activity.supportFragmentManager.fragments.filterIsInstance<StreamPlayerFragment>().singleOrNull() }
        // The binding is recovered from the fragment's current view, so a new view yields a new
        // binding.
        fun playerView() = player()?.view?.let { DataBindingUtil.getBinding<PlayerControlsBinding2>(it)!!.playerView }
        route(LiveScreen.StreamPlayer(onAir))
        assertTrue(until { playerView()?.player != null })
        // A reference to the first view is kept so it can still be checked after the fragment's
        // view is gone.
        val oldView = playerView()!!

        route(LiveScreen.StreamEndedScreen(onAir))
        // Leaving the player destroys the fragment's view while the fragment itself is kept.
        assertTrue(until { player()?.view == null })
        // The old view must no longer hold the player, which lives on past its view.
        assertNull(oldView.player)
    }

    @Test
    fun backOnThePlayerItsNewViewHasTheQualityList() {
        // Without a live pass the link has no medium: the player stays open (a played one ends and closes it).
        val (activity, _) = host.startSignedIn()
        val player = { activity.supportFragmentManager.fragments.filterIsInstance<StreamPlayerFragment>().singleOrNull() }
        route(LiveScreen.StreamPlayer(onAir))
        assertTrue(until { player() != null })
        route(LiveScreen.StreamEndedScreen(onAir))
        // Back pops the ended screen and returns to the kept player fragment.
        activity.onBackPressedDispatcher.onBackPressed()

        // The fragment builds a new view on return, which is why the check waits for it.
        assertTrue(until { player()?.view != null })
        val binding = DataBindingUtil.getBinding<PlayerControlsBinding2>(player()!!.requireView())!!
        // The quality list's adapter has to be set again on the new view, not only on the first
        // one.
        assertNotNull(binding.qualitySheet.recyclerView.adapter)
    }
}
