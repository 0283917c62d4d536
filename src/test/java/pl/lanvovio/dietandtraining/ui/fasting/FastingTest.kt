package pl.lanvovio.dietandtraining.ui.fasting

import android.app.Notification
import android.app.NotificationManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.fasting.labels.titleRes
import app.fasting.screen.FastingFragment
import fasting3.FastingNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.work.CoroutineWorker
import app.graphql.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.testing.tap
import pl.lanvovio.dietandtraining.testing.text
import pl.lanvovio.dietandtraining.testing.texts
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.navigation.ValtaRiaScreen
import ui.fasting.AbstractFastingSummaryFragment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class FastingTest {

    @get:Rule val host = StandInHost()

    /** The fasting screen as the app's navigator shows it, past the intro the first visit opens. */
    private fun StandInUser.openCounter(): NavigationActivity = start().also {
        it.showFasting(ValtaRiaScreen.Main)
        StandInHost.idle()
        // The primary image button leaves the intro that the first visit shows. The check fails
        // setup early if the counter is not the top fragment afterwards.
        it.tap(ViewIds.image_action_primary_button)
        check(it.supportFragmentManager.fragments.last() is FastingFragment)
        // count() exhausts the sequence and pops every activity started so far, so later
        // nextStartedActivity calls see only what the test itself triggers.
        generateSequence { shadowOf(it).nextStartedActivity }.count()
    }

    @Test
    fun aFastStartedIsStoredAndCountsAndStoppingFromItsSummaryEndsIt() {
        val user = StandInUser(host)
        // A subscription with thirty days left gives the account access. Without it, as in the
        // second test, the start button opens the announcement instead.
        host.backend.state.grantSubscription(user.account, "GooglePlay", true, true, LocalDate.now().plusDays(30), false)
        val activity = user.logIn().openCounter()
        // A counter that has not started shows zero elapsed time.
        assertEquals("00:00:00", activity.text(ViewIds.day_plan_title_text))

        // the first fast goes through the tips; declining the reminders starts it
        activity.tap(ViewIds.day_plan_primary_button)
        assertTrue(until { "Tip one text" in activity.window.decorView.texts() })
        activity.tap(ViewIds.nextButton)
        // Exactly one cycle must be stored for the account, since single() throws otherwise, and
        // it must have a 16-hour fasting window.
        val cycle = host.backend.state.cycles(user.account).values.single()
        assertEquals(16, cycle["fastingHours"])
        // The title is read once and then polled until it changes, which shows the counter is
        // ticking.
        val counted = activity.text(ViewIds.day_plan_title_text)
        assertTrue(until { activity.text(ViewIds.day_plan_title_text) != counted })

        // On a running fast the primary button opens its summary. The count label there stops the
        // fast: the counter returns to zero and the stored cycles are emptied through the remove
        // request.
        activity.tap(ViewIds.day_plan_primary_button)
        assertTrue(activity.supportFragmentManager.fragments.last() is AbstractFastingSummaryFragment)
        activity.tap(ViewIds.labelCount)
        assertTrue(activity.supportFragmentManager.fragments.last() is FastingFragment)
        assertEquals("00:00:00", activity.text(ViewIds.day_plan_title_text))
        assertEquals(mapOf<String, Any>(), host.backend.state.cycles(user.account))
        assertTrue(host.backend.requests.contains("POST /graphql RemoveValtaRiaCycle"))
    }

    @Test
    fun withoutAccessStartingAFastOpensTheAnnouncement() {
        val user = StandInUser(host)
        val activity = user.logIn().openCounter()
        activity.tap(ViewIds.day_plan_primary_button)

        // The !! fails the test if no activity was started at all.
        assertEquals(AnnouncementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.supportFragmentManager.fragments.last() is FastingFragment)
        assertEquals(mapOf<String, Any>(), host.backend.state.cycles(user.account))
        assertNotEquals(null, activity.findViewById(ViewIds.day_plan_title_text))
    }

    @Test
    fun aStartedFastsQueuedNotificationRunsWithItsSchedulersInputAndPostsIt() {
        val user = StandInUser(host)
        host.backend.state.grantSubscription(user.account, "GooglePlay", true, true, LocalDate.now().plusDays(30), false)
        val activity = user.logIn().openCounter()
        activity.tap(ViewIds.day_plan_primary_button)
        activity.tap(ViewIds.nextButton)
        StandInHost.idle()

        // WorkManager waits for the queued work on the real clock: run it as WorkManager would, with its queued input
        val type = FastingNotification.FASTING_COMPLETED
        val work = WorkManagerImpl.getInstance(activity)
        // A lookup by the notification type's name as the tag must find exactly one queued
        // request.
        val info = WorkManager.getInstance(activity).getWorkInfosByTag(type.name).get().single()
        // The DAO is queried on the IO dispatcher. The spec carries the input the scheduler queued
        // and the name of the worker class.
        val spec = runBlocking(Dispatchers.IO) { work.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
        // Run attempt and generation are both 0. The two trailing updaters throw, so any progress
        // or foreground update from the worker fails the test.
        val params = WorkerParameters(
            info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            work.configuration.executor, Dispatchers.Default, work.workTaskExecutor, work.configuration.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // The app's configured worker factory creates the worker that the spec names, and doWork
        // runs it directly inside runBlocking. Any result other than success fails here.
        val worker = work.configuration.workerFactory.createWorker(activity, spec.workerClassName, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // The notification id is 1010 plus the type's ordinal, and the posted title must be the
        // type's title string.
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(1010 + type.ordinal)
        assertEquals(activity.getString(type.titleRes()), posted.extras.getString(Notification.EXTRA_TITLE))
    }
}
