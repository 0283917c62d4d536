/*
 * Checks where NavigationActivity starts. A new user lands on the auth screen, and a user whose
 * token and details are in the session store lands on the main tabs, then returns to auth once the
 * app's scopes are reset. start builds and idles the activity, and logIn must run before it so the
 * stored session is already there.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import app.home.MainTabsFragment
import onboarding.AuthFragment
import org.junit.After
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
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.core.model.User

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class StartTest {
    @get:Rule val host = StandInHost()

    /** WorkManager's instances are static: the next test that boots the app initialises it again. */
    @After
    fun releaseWorkManager() {
        // sDefaultInstance is private, so reflection clears it along with the delegate. Otherwise
        // the next test would get the instance bound to this test's application.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun start(): NavigationActivity =
        Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { idle() }

    /**
     * Fifty rounds of a 20 ms sleep and 200 ms of looper time, ten seconds of looper time in all,
     * give background work the chance to post back.
     */
    private fun idle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }

    private fun NavigationActivity.shown(): List<Fragment> = supportFragmentManager.fragments

    private fun logIn() = BaseApplication.componentFrom(RuntimeEnvironment.getApplication())!!.sessionStore().run {
        setAuthToken(host.backend.state.run { issueToken(register("ann@example.invalid", "secret-1", "Ann", true)) })
        saveUser(User(email = "ann@example.invalid", subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
    }

    @Test
    fun aNewUserStartsOnTheStartScreen() {
        assertTrue(start().shown().any { it is AuthFragment })
    }

    @Test
    fun aLoggedInUserStartsOnTheMainTabsAndLogoutReturnsToTheStartScreen() {
        logIn()
        val activity = start()
        assertTrue(activity.shown().any { it is MainTabsFragment<*> })

        // Resetting the scopes stands in for a logout here, and the same activity must switch back
        // to auth without being rebuilt.
        BaseApplication.resetScopes()
        idle()
        assertTrue(activity.shown().any { it is AuthFragment })
    }
}
