package pl.lanvovio.dietandtraining.ui.live

import app.livestream.DrareLiaFragment
import app.livestream2.LiveStream
import org.junit.Assert.assertEquals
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
import pl.lanvovio.dietandtraining.testing.texts
import pl.lanvovio.dietandtraining.testing.withText
import pl.lanvovio.dietandtraining.ui.live.trainings.LiveOnDemandWorkoutListFragment
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class LiveOnDemandListTest {

    @get:Rule val host = StandInHost()

    @Test
    fun theListOfATypeShowsEachCategoryWithItsLivesAndALiveOpensItsDetails() {
        val (activity, _) = host.startSignedIn()
        route(LiveScreen.EvnoTixDetails(LiveStream.LiveStreamType.TRAINING, "lives"))

        // single() fails the test if routing put no list fragment, or several, in the manager.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<LiveOnDemandWorkoutListFragment>().single()
        // the stand-in's live category, its recorded live row: title, duration and playback type
        assertTrue(list.requireView().texts().containsAll(listOf("Lives", "Live Morning Flow", "45:00", "Past live")))

        // withText must find a clickable view carrying the title, and !! fails otherwise. The
        // details that open must belong to the live with id 1.
        list.requireView().withText("Live Morning Flow", clickable = true)!!.performClick()
        StandInHost.idle()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<DrareLiaFragment>().single()
        assertEquals(1, details.liveStream.id)
    }
}
