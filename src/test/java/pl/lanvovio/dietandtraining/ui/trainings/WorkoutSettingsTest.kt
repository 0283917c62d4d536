/*
 * Robolectric tests for the workout settings screen opened for today's program day. settings()
 * logs the user in and records a join to program 1 from today, which must happen before the
 * activity loads. It then builds WorkoutSettingsActivity from an intent carrying today's date as
 * text, runs queued work and returns the activity with its only fragment's ProgramSettingsBinding.
 * One test saves a new intensity and checks both the stored config and the result handed back to
 * the caller. The other checks that the second switch turns itself off and shows a message when
 * its connection fails.
 */
package pl.lanvovio.dietandtraining.ui.trainings

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.ProgramSettingsBinding
import backend.StandInRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseWorkoutSettingsActivity
import pl.lanvovio.dietandtraining.ui.player.settings.container.WorkoutSettingsActivity
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.texts
import java.time.Duration
import java.time.LocalDate

/** The workout settings the player opens (WorkoutSettingsActivity) for a program day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class WorkoutSettingsTest {

    @get:Rule val host = StandInHost()

    private val user by lazy { StandInUser(host) }

    private fun settings(): Pair<WorkoutSettingsActivity, ProgramSettingsBinding> {
        user.logIn()
        StandInRecords.joinProgram(user.account, 1, LocalDate.now())
        val activity = Robolectric.buildActivity(WorkoutSettingsActivity::class.java,
            BaseWorkoutSettingsActivity.createIntent(RuntimeEnvironment.getApplication(), LocalDate.now().toString())).setup().get()
        StandInHost.idle()
        // getBinding infers ProgramSettingsBinding from the declared return type; single()
        // requires the activity to hold exactly one fragment.
        return activity to DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.single().requireView())!!
    }

    @Test
    fun theChosenIntensityReachesTheStandInAndThePlayerHearsOfIt() {
        val (activity, binding) = settings()

        // The third child of the settings' root layout is the option whose save stores intensity
        // high, so the test depends on that layout order.
        binding.programSettings.rootLayout.getChildAt(2).performClick()
        binding.saveButton.performClick()
        // Saving finishes the activity, and the stored values are only read after that has
        // happened.
        assertTrue(TrainingScreens.idleUntil { activity.isFinishing })

        assertEquals("high", StandInRecords.programConfig(user.account)!!["intensity"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // RESULT_OK together with extra-changed-intensity set to true is how the caller learns the
        // intensity changed.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("extra-changed-intensity", false))
    }

    @Test
    fun theSpotifySwitchWithoutTheSpotifyAppSaysSoAndTurnsOff() {
        val (activity, binding) = settings()

        val message = activity.getString(R.string.resetIntensityMessage)
        binding.programSettings.secondSwitch.performClick()
        // the connection fails a moment later and its snackbar shows after the loader's one has gone (on a loaded
        // machine not within the same step): a few app milliseconds at a time, no more once it shows (it lasts 2.75 s)
        repeat(1000) {
            // A pass sleeps 10 ms of real time and advances the main looper by 5 ms only while the
            // switch is still on or the message is missing; once both hold the remaining passes do
            // nothing, so the wait is capped at 1000 × 5 ms = 5 s of app time and about 10 s of
            // real time.
            if (binding.programSettings.secondSwitch.isChecked || message !in activity.texts()) {
                Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            }
        }

        // Both conditions are asserted after the loop because it ends silently when its passes run
        // out.
        assertFalse(binding.programSettings.secondSwitch.isChecked)
        assertTrue(activity.texts().contains(message))
    }
}
