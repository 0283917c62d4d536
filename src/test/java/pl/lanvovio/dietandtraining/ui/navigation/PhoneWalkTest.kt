/*
 * Walks the start screen's ways in on a phone-sized screen using touch(), so each control is
 * checked to be shown, on screen and reachable before it is used. The walk covers onboarding from
 * the video confirm button, the login screen and the screen its title opens, a sign-in with an
 * account registered on the backend, and every tab of the main screen's bottom bar. The qualifier
 * fixes the screen size that positions are checked against.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.app.Activity
import api.operations.ViewIds
import app.home.MainTabsFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.opened
import pl.lanvovio.dietandtraining.testing.touch
import pl.lanvovio.dietandtraining.testing.type
import pl.lanvovio.dietandtraining.testing.waitUntil

/** The ways in from the start screen on a phone of 360 by 740 dp, each control reached by a finger's touch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class PhoneWalkTest {

    /**
     * The rule starts the backend before the test and prepares the app as it is created;
     * LazyLoad.ON defers the app until the first activity is built.
     */
    @get:Rule val host = StandInHost()

    /**
     * Takes the activity the last touch started, shows its window as StandInHost.show describes,
     * and idles so it can be touched.
     */
    private fun Activity.shownOpened(): Activity = opened().second.also { StandInHost.show(it); StandInHost.idle() }

    @Test
    fun everyControlOnTheWaysInIsOnTheScreenAndTakesATouch() {
        // Registers the account whose email and password the login steps below type.
        host.backend.state.register("ann@example.invalid", "secret1", "Ann", true)
        val start = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The start screen's window is shown too, so touches on it reach a visible window.
        StandInHost.show(start)
        StandInHost.idle()

        start.touch(R.id.videoConfirmButton)
        val onboarding = start.shownOpened()
        onboarding.touch(R.id.firstActionLayout)
        onboarding.touch(R.id.actionButton)
        // Finishing the opened activity returns the walk to the start screen, whose later starts
        // opened() reads.
        onboarding.finish()

        start.touch(R.id.cancelButton)
        val login = start.shownOpened()
        login.touch(R.id.title_text)
        // The screen the title opens is checked for its email field and send button and then
        // closed, so the walk goes on from the login screen.
        login.shownOpened().run { touch(R.id.edtEmail); touch(R.id.btnSend); finish() }
        // Each field is touched before typing, so the test fails if the field cannot be reached,
        // even though type() alone would fill it.
        login.touch(R.id.email_input)
        login.type(R.id.email_input, "ann@example.invalid")
        login.touch(R.id.password_input)
        login.type(R.id.password_input, "secret1")
        login.touch(R.id.submit_button)
        // The main tabs appear in the start activity's own fragment manager once sign-in succeeds.
        waitUntil { start.supportFragmentManager.fragments.any { it is MainTabsFragment<*> } }

        // single() fails if the wait ran out with no tabs fragment, or if there are several.
        val main = start.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment<*>>().single()
        val tabs = main.requireView().findViewById<AHBottomNavigation>(ViewIds.bottomNav)
        // The bar's own shifting items reach 5 px past either edge: each tab is touched at its icon.
        for (position in 0 until tabs.itemsCount) {
            start.touch(tabs.getViewAtPosition(position).findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_small_item_icon))
            // Each touch must move the bar to that tab's position.
            assertEquals(position, tabs.currentItem)
        }
    }
}
