/*
 * Robolectric tests that start NavigationActivity under MlfApp with either a view link or a tapped
 * push notification, then read the activities it launched from its shadow. Pushes go through
 * AppMessagingService.onMessageReceived, which posts a notification; the test replays that
 * notification's content intent as the user's tap. StandInHost supplies a backend per test, and
 * StandInHost.idle() is called after each launch so loaders and posted work finish before the
 * started intents are read. Two tests sign a user in by registering on that backend and saving the
 * issued token and the user in the session store, because achievements are announced only on the
 * signed-in main tabs.
 */
package app.mindfulness7

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.achievement.Achievement
import app.announcement.AchievementsAnnouncementAction
import breath2.SequenceType
import com.google.firebase.messaging.RemoteMessage
import feature.pushnotifications.AppMessagingService
import org.junit.Assert.assertEquals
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
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.BreathActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity

/** The launcher's extra loaders: a link's or a push's extra parameters open the screen a loader resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class DeepLinkExtrasTest {
    /**
     * The rule gives each test a fresh host and backend.
     */
    @get:Rule val host = StandInHost()

    @Test
    fun aBreathLinkOpensTheBreathPlayerItsLoaderResolves() {
        // The query names the mindfulness tab, the breathe category and item 3; the loader has to
        // resolve that item into a breathing sequence.
        val link = Uri.parse("https://example.invalid/?tab=mindfulness&mindfulness_category=breathe&mindfulness_id=3")
        // setup() runs create, start and resume, so the link is handled just as it would be on a
        // cold launch.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        StandInHost.idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BreathActivity::class.java.name, opened.component!!.className)
        // Mapping every extra to its value and comparing the list checks both that SEQUENCE_4_6 is
        // passed and that nothing else is.
        assertEquals(listOf(SequenceType.SEQUENCE_4_6), opened.extras!!.keySet().map { opened.extras!!.get(it) })
    }

    @Test
    fun aPushedAchievementIsAnnouncedOnTheMainTabsAndAMalformedOneIsNot() {
        val app = RuntimeEnvironment.getApplication()
        val account = host.backend.state.register("tia@example.invalid", "secret-1", "Tia", true)
        // A token plus a saved user puts the session in the signed-in state, so the tap lands on
        // the main tabs rather than the start screen.
        BaseApplication.componentFrom(app)!!.sessionStore().run {
            setAuthToken(host.backend.state.issueToken(account))
            saveUser(User(email = "tia@example.invalid", subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
        }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        /** The push's tap, then the achievements the screens it opens announce (the home announcement aside). */
        fun tapPush(achievement: String): List<Any?> {
            // The data map carries the achievement as a JSON string under "achievement"; the
            // service turns it into the notification whose tap is replayed below.
            Robolectric.setupService(AppMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm.invalid")
                .setData(mapOf("title" to "New badge", "achievement" to achievement)).build())
            // The last notification is the one this call just posted; its saved intent is what a
            // tap would send to the launcher.
            val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
            val activity = Robolectric.buildActivity(NavigationActivity::class.java, tap).setup().get().also { StandInHost.idle() }
            // generateSequence ends when the shadow has no more started activities, so this drains
            // every launch the tap caused; only announcement screens carrying the achievements
            // action are kept, and their input arrays are flattened into one list.
            return generateSequence { shadowOf(activity).nextStartedActivity }
                .filter { it.component!!.className == AnnouncementActivity::class.java.name }
                .filter { it.extras!!.get("extra-announcement-action") is AchievementsAnnouncementAction }
                .flatMap { (it.extras!!.get("extra-input") as Array<*>).asSequence() }.toList()
        }

        // single() fails unless exactly one achievement is announced for this push.
        val shown = tapPush("""{"id":7,"groupIdentifier":"workouts","name":"First workout",""" +
            """"achievedMessage":"Well done","thumbnailUrl":"https://example.invalid/t.png"}""").single() as Achievement
        // Worked example: the name and message come through unchanged, the image URL comes out
        // empty rather than taking the thumbnail's address, and no user achievement id is set.
        assertEquals(listOf("First workout", "Well done", "", null), listOf(shown.name, shown.achievedMessage, shown.imageUrl, shown.userAchievementId))

        // Without its name the achievement is not read, and nothing is announced.
        assertEquals(emptyList<Any?>(), tapPush("""{"id":8,"groupIdentifier":"workouts","thumbnailUrl":"t"}"""))
    }

    @Test
    fun aPushTappedWhileTheStartScreenShowsIsAnnouncedOnceTheUserLogsIn() {
        val app = RuntimeEnvironment.getApplication()
        // No user is signed in yet, so the launcher settles on the start screen and keeps running
        // for the new intent below.
        val launcher = Robolectric.buildActivity(NavigationActivity::class.java).setup().also { StandInHost.idle() }
        Robolectric.setupService(AppMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm.invalid")
            .setData(mapOf("title" to "New badge", "achievement" to """{"id":7,"groupIdentifier":"workouts","name":"First workout","thumbnailUrl":"t"}""")).build())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // the running (singleTask) launcher gets the push's tap as a new intent; then the user logs in
        launcher.newIntent(shadowOf(notifications.allNotifications.last().contentIntent).savedIntent)
        StandInHost.idle()
        val account = host.backend.state.register("uma@example.invalid", "secret-1", "Uma", true)
        BaseApplication.componentFrom(app)!!.sessionStore().run {
            setAuthToken(host.backend.state.issueToken(account))
            saveUser(User(email = "uma@example.invalid", subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
        }
        // Navigating to the main screen after the session exists is what lets the held push be
        // announced.
        launcher.get().onNavigate(MainScreenMain())
        StandInHost.idle()

        // Some launches here carry no extras at all, hence the safe call before the action check,
        // where the earlier test could use !!.
        val announced = generateSequence { shadowOf(launcher.get()).nextStartedActivity }
            .filter { it.extras?.get("extra-announcement-action") is AchievementsAnnouncementAction }
            .flatMap { (it.extras!!.get("extra-input") as Array<*>).asSequence() }.toList()
        // The achievement pushed before login is announced exactly once, after login.
        assertEquals(listOf("First workout"), announced.map { (it as Achievement).name })
    }
}
