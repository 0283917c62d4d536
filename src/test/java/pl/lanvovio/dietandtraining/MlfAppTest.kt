package pl.lanvovio.dietandtraining

import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.testing.StandInHost
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class MlfAppTest {
    @get:Rule val host = StandInHost()

    /** WorkManager's instances are static: the next test that boots the app initialises it again. */
    @After
    fun releaseWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun bootsWithItsWorkerFactoryAndLogoutClearsTheUsersState() {
        val app = RuntimeEnvironment.getApplication() as MlfApp
        assertSame(app.appWorkerFactory, WorkManagerImpl.getInstance(app).configuration.workerFactory)

        val preferences = BaseApplication.componentFrom(app)!!.preferences()
        preferences.putString("pref_reminders_settings", "daily")
        BaseApplication.resetScopes()
        ShadowLooper.idleMainLooper()

        assertFalse(preferences.contains("pref_reminders_settings"))
    }
}
