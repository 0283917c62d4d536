/*
 * Robolectric tests for workout reminder scheduling. The first joins program 1 from tomorrow and
 * starts the main tabs so the reminder settings get the workout days. It then flips the reminders
 * switch and counts the enqueued WorkManager jobs tagged tag_single_reminder. The second calls
 * ReminderTimes.millisUntilNextWeekday directly under a UTC+12 default time zone.
 */
package reminders

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.reminder.ReminderTimes
import backend.StandInRecords
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class WorkoutRemindersTest {

    @get:Rule
    val host = StandInHost()

    /**
     * Only ENQUEUED work counts, so finished or cancelled jobs with the same tag are ignored;
     * get() blocks until WorkManager answers.
     */
    private fun scheduled() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag("tag_single_reminder").get().filter { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun turningRemindersOnSchedulesOneForEachComingWorkout() {
        val user = StandInUser(host)
        StandInRecords.joinProgram(user.account, 1, LocalDate.now().plusDays(1))
        user.logIn()
        // The main tabs fetch the program's workout days into the reminder settings.
        user.start()
        assertTrue(scheduled().isEmpty())

        val fragment = RemindersFragment.newInstance()
        user.show(fragment)
        fragment.requireView().findViewById<SwitchMaterial>(R.id.settings_switch).performClick()
        StandInHost.idle()

        // Six reminders, one for each of program 1's workouts from tomorrow on.
        assertEquals(6, scheduled().size)
        assertTrue(fragment.requireView().findViewById<SwitchMaterial>(R.id.settings_switch).isChecked)
    }

    @Test
    fun aWeeklyReminderIsDueAtItsLocalDayAndHourAcrossUtcMidnight() {
        val zone = TimeZone.getDefault()
        // UTC+12: UTC midnight is local noon, which lies between now and the reminder
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
        try {
            val now = ZonedDateTime.now()
            // At 09:00 local (21:00 UTC the day before) the target is 13:00 local, 01:00 UTC, with
            // UTC midnight between; after noon, at 15:00 local, it is 11:00 tomorrow, whose UTC
            // date (23:00) is still the local day before.
            val at = if (now.hour < 12) now.with(LocalTime.of(13, 0)) else now.plusDays(1).with(LocalTime.of(11, 0))
            val delay = ReminderTimes.millisUntilNextWeekday(at.dayOfWeek, Date.from(at.toInstant()))
            // The expected delay is the target instant minus now, with 5000 ms of slack for the
            // time between the two clock reads.
            assertEquals((at.toInstant().toEpochMilli() - System.currentTimeMillis()).toDouble(), delay.toDouble(), 5_000.0)
        } finally {
            // The default zone is restored in finally so later tests in the same JVM see the
            // original one.
            TimeZone.setDefault(zone)
        }
    }
}
