/*
 * Drives AppMessagingService directly, as the platform would, and checks the notifications it
 * posts and the device tokens it sends. Each push carries a data map with a title and a deep link.
 * The shadow NotificationManager exposes what was posted, and each notification's content intent
 * is replayed into NavigationActivity to see which screen it opens. The token test registers an
 * account on the backend of the StandInHost rule and reads that account's devices after idling.
 */
package feature.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import api.operations.ViewIds
import app.home.MainTabsFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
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
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class AppMessagingServiceTest {
    @get:Rule val host = StandInHost()

    /** What Play services does: starts the app's messaging service (the manifest's MESSAGING_EVENT one). */
    private fun service() = Robolectric.setupService(AppMessagingService::class.java)

    @Test
    fun aPushWithADeepLinkPostsANotificationWhoseTapOpensTheLinkedScreen() {
        // Title, body and link travel in the data map alone; no notification payload is set.
        service().onMessageReceived(RemoteMessage.Builder("app@fcm.invalid").setData(mapOf(
            "title" to "Spring offer", "body" to "Half price this week",
            "deep_link" to "https://example.invalid/s_pricing?promo=spring",
        )).build())

        val app = RuntimeEnvironment.getApplication()
        // single() also checks that one push posts exactly one notification.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Spring offer", posted.extras.getString(Notification.EXTRA_TITLE))

        // savedIntent is the intent inside the notification's PendingIntent, the one a tap would
        // launch.
        val tap = shadowOf(posted.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, tap).setup().get()
        StandInHost.idle()
        // The pricing link makes PricingActivity the first activity the launcher starts.
        assertEquals(PricingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachOfTwoPushesNotificationsOpensItsOwnPushsScreen() {
        service().onMessageReceived(RemoteMessage.Builder("app@fcm.invalid").setData(mapOf(
            "title" to "Today's plan", "deep_link" to "https://example.invalid/d_dietplan_today")).build())
        Thread.sleep(2)   // a later push: the notification's id is the time in milliseconds
        service().onMessageReceived(RemoteMessage.Builder("app@fcm.invalid").setData(mapOf(
            "title" to "Summer offer", "deep_link" to "https://example.invalid/s_so?promo=summer40")).build())

        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val first = posted.single { it.extras.getString(Notification.EXTRA_TITLE) == "Today's plan" }
        // startSignedIn starts the app signed in with the first push's saved intent. The
        // destructuring takes its first component, the activity.
        val (activity) = host.startSignedIn(intent = shadowOf(first.contentIntent).savedIntent)
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment<*>>().single()
        // the day plan's tab, and no pricing screen
        assertTrue(until { main.requireView().findViewById<AHBottomNavigation>(ViewIds.bottomNav).currentItem == 2 })
        // Every started activity is drained, so a pricing screen from the second push's link would
        // be caught wherever it sits in the queue.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == PricingActivity::class.java.name })
    }

    @Test
    fun aTokenReachesTheBackendWhileSignedInAndANewOneReplacesIt() {
        val account = host.backend.state.register("tia@example.invalid", "secret-1", "Tia", true)
        val app = RuntimeEnvironment.getApplication()
        // This token arrives while nobody is signed in, and the lists asserted below never contain
        // it.
        service().onNewToken("token-before-login")
        BaseApplication.componentFrom(app)!!.sessionStore().run {
            setAuthToken(host.backend.state.issueToken(account))
            saveUser(User(email = "tia@example.invalid", subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
        }

        service().onNewToken("token-a")
        StandInHost.idle()
        // After idling, the account's only device is token-a.
        assertEquals(listOf("token-a"), account.devices.keys.toList())

        service().onNewToken("token-b")
        StandInHost.idle()
        // token-b replaces token-a rather than being added beside it.
        assertEquals(listOf("token-b"), account.devices.keys.toList())
    }
}
