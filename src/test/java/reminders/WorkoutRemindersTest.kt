package reminders

import androidx.work.WorkInfo
import androidx.work.WorkManager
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

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class WorkoutRemindersTest {

    @get:Rule
    val host = StandInHost()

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

        assertEquals(6, scheduled().size)
        assertTrue(fragment.requireView().findViewById<SwitchMaterial>(R.id.settings_switch).isChecked)
    }
}
