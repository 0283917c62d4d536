/*
 * Robolectric tests that boot MlfApp and check what it wires up at start and what logout clears.
 * One test compares WorkManager's worker factory with the app's, two write user preferences and
 * then call BaseApplication.resetScopes, the logout, running the queued work before checking the
 * keys are gone, and one feeds the GraphQL client's date-time adapter a date-only value.
 * WorkManager keeps its instance in static fields, so an @After step clears them for the next
 * boot.
 */
package pl.lanvovio.dietandtraining

import androidx.work.impl.WorkManagerImpl
import app.model2.DateTimeScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import java.text.ParseException
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.testing.StandInHost

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class MlfAppTest {
    @get:Rule val host = StandInHost()

    /** WorkManager's instances are static: the next test that boots the app initialises it again. */
    @After
    fun releaseWorkManager() {
        WorkManagerImpl.setDelegate(null)
        // The default instance is a private static field, so it is cleared through reflection with
        // the accessible flag set.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun bootsWithItsWorkerFactoryAndLogoutClearsTheUsersState() {
        val app = RuntimeEnvironment.getApplication() as MlfApp
        // Identity, not equality: WorkManager must hold the very factory object the app created.
        assertSame(app.appWorkerFactory, WorkManagerImpl.getInstance(app).configuration.workerFactory)

        val preferences = BaseApplication.componentFrom(app)!!.preferences()
        // Each key stands for one kind of per-user state that logout must remove.
        preferences.putString("pref_reminders_settings", "daily")
        preferences.putString("pref_fasting_config", "16")
        preferences.putString("pref_live_notifications_state_LIVE_STARTED", "true")
        // resetScopes is the logout; its listeners run as posted work, so the queue is drained
        // before the checks.
        BaseApplication.resetScopes()
        StandInHost.idle()

        assertFalse(preferences.contains("pref_reminders_settings"))
        // The start's logout listeners reset the fasting state and the lives' notification states.
        assertFalse(preferences.contains("pref_fasting_config"))
        assertFalse(preferences.contains("pref_live_notifications_state_LIVE_STARTED"))
    }

    @Test
    fun logoutAfterTheSystemRanLowOnMemoryStillClearsTheUsersState() {
        val app = RuntimeEnvironment.getApplication() as MlfApp
        val preferences = BaseApplication.componentFrom(app)!!.preferences()
        preferences.putString("pref_reminders_settings", "daily")

        // Low-memory handling runs first, so logout has to reach the preferences even after the
        // app has released what it holds on that signal.
        app.onLowMemory()
        BaseApplication.resetScopes()
        StandInHost.idle()

        assertFalse(preferences.contains("pref_reminders_settings"))
    }

    @Test
    fun theClientReadsADateTimeInAnotherFormAsAnErrorNotAsTheCurrentTime() {
        val client = BaseApplication.componentFrom(RuntimeEnvironment.getApplication())!!.userRepository()
        // The adapter is taken from the client's own registered scalar adapters, so the check
        // covers the one responses actually use.
        val dateTime = client.customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)
        assertThrows(ParseException::class.java) {
            // The value has a date and no time; the adapter must throw ParseException instead of
            // returning a substitute time.
            dateTime.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("\"2026-03-05\"")), client.customScalarAdapters)
        }
    }
}
