/*
 * Runs the workout player as a user reaches it from a workout preview opened by navigation, from
 * the joined program's day or from the single-workout list. Each test logs a user in, downloads
 * the workout by running the files service and starts the player from the intent the preview asked
 * for. Only then are the player's Rx timers moved onto a TestScheduler, and tick advances that
 * scheduler and the main looper a second at a time, so player time passes only when a test ticks.
 * The backend request log and StandInRecords show what the player reported.
 */
package pl.lanvovio.dietandtraining.ui.trainings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.analytics.training.TrainingHostFragment
import app.databinding.ExercisePlayerBinding
import app.databinding.FormBase
import app.databinding.WorkoutPlanBinding
import app.workout3.BasePlayerFragment
import backend.StandInRecords
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.core.common.ProgressButton
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsActivity
import pl.lanvovio.dietandtraining.ui.navigation.TrainingScreen
import pl.lanvovio.dietandtraining.ui.player.container.PlayerActivity
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.all
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.fragment
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.texts
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutDetailsFragment
import pl.lanvovio.dietandtraining.ui.trainings.single.details.SingleWorkoutActivity
import trainings.sections.TrainingSection
import trainings.sections.TrainingSectionsFragment
import workout.interruption.WorkoutInterruptedFragment
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** The workout player (PlayerActivity) as the preview starts it, on the downloaded files of a seeded workout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class WorkoutPlayerTest {

    @get:Rule val host = StandInHost()

    /** The player's clocks (its controller's and its countdown's Rx intervals) run on this scheduler. */
    private val clock = TestScheduler()

    /**
     * Resets RxJava's computation scheduler hook after each test so the TestScheduler does not
     * carry into the next one.
     */
    @After
    fun releaseClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    /**
     * Built on first use inside a test, after the rule is in place.
     */
    private val user by lazy { StandInUser(host) }
    /**
     * Kept so tests can deliver the player's result to the preview and reopen the player with the
     * same intent.
     */
    private lateinit var preview: Activity
    private lateinit var playerIntent: android.content.Intent

    /**
     * Opens the preview of the seed's first workout (with [programDay], the training tab's day of the joined program; with
     * [singleWorkout], that row of the training sections' single workouts), downloads it and starts it.
     */
    private fun startPlayer(programDay: Boolean = false, singleWorkout: String? = null): PlayerActivity {
        user.logIn()
        preview = if (singleWorkout != null) TrainingHostFragment().let { training ->
            val activity = user.show(training)
            // Selects the single-workouts section, then clicks the row whose text equals the
            // title; single throws unless exactly one view matches.
            training.childFragmentManager.fragments.filterIsInstance<TrainingSectionsFragment>().single().selectSection(TrainingSection.SINGLE_WORKOUTS)
            StandInHost.idle()
            activity.window.decorView.all(TextView::class.java).single { it.text.toString() == singleWorkout }.performClick()
            // The row starts SingleWorkoutActivity, built here from the captured intent.
            Robolectric.buildActivity(SingleWorkoutActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
                .also { StandInHost.idle() }
        }
        else if (!programDay) TrainingScreens.open(TrainingScreen.WorkoutPreview(TrainingScreens.wakeUp(host.backend)))
        else TrainingHostFragment().let { training ->
            host.backend.state.grantSubscription(user.account, "GooglePlay", false, true, LocalDate.now().plusMonths(1), false)
            host.backend.state.joinProgram(user.account, 1, LocalDate.now(), 0x7f)
            user.show(training).also {
                // Reloads the user's data so the tab picks up the join, then waits for the workout
                // details view.
                training.presenter.refreshUserData()
                assertTrue(TrainingScreens.idleUntil { it.fragment<WorkoutDetailsFragment>()?.view != null })
            }
        }
        // All three paths end with WorkoutDetailsFragment somewhere in the preview's fragment
        // tree, and its binding holds the one progress button.
        val binding = DataBindingUtil.getBinding<WorkoutPlanBinding>((preview as androidx.fragment.app.FragmentActivity)
            .fragment<WorkoutDetailsFragment>()!!.requireView())!!
        val button = binding.workoutButtonsTop.all(ProgressButton::class.java).single()
        // The first click starts the download; the service is run by hand, and the button reading
        // Start within 60 waits means the files are ready.
        button.performClick()
        StandInHost.idle()
        TrainingScreens.runStartedFilesService()
        assertTrue(TrainingScreens.idleUntil(60) { button.text.toString() == "Start" })
        button.performClick()
        StandInHost.idle()
        // The player is started for a result, and its intent is kept for returning that result.
        playerIntent = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(PlayerActivity::class.java.name, playerIntent.component!!.className)
        // Set only now, so the preview and download ran on the usual schedulers and only the
        // player's intervals follow the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        return Robolectric.buildActivity(PlayerActivity::class.java, playerIntent).setup().get().also { tick(1) }
    }

    /** Lets [seconds] of the player's time pass. */
    private fun tick(seconds: Int) = repeat(seconds) {
        // Each second advances Rx time, sleeps briefly for work posted from other threads, then
        // runs a second of main looper time.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Throws unless the player hosts exactly one BasePlayerFragment.
     */
    private fun PlayerActivity.binding() = DataBindingUtil.getBinding<ExercisePlayerBinding>(
        supportFragmentManager.fragments.filterIsInstance<BasePlayerFragment>().single().requireView())!!

    @Test
    fun aWorkoutRunToItsEndIsReportedOnceThenTheComplimentsOpen() {
        val player = startPlayer()
        // At most 300 seconds of player time, stopping early once the player finishes.
        repeat(300) { if (!player.isFinishing) tick(1) }

        assertTrue(player.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)
        // One done mutation, and no programId for a workout opened outside a program.
        assertEquals(1, host.backend.requests.count { it.endsWith("WorkoutDoneMutation") })
        val done = StandInRecords.workoutsDone(user.account).single()
        assertEquals(1, (done["workoutId"] as Number).toInt())
        assertNull(done["programId"])

        // Delivering RESULT_OK makes the preview start ComplimentsActivity for a result.
        shadowOf(preview).receiveResult(playerIntent, Activity.RESULT_OK, null)
        StandInHost.idle()
        val next = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(ComplimentsActivity::class.java.name, next.component!!.className)
        val compliments = Robolectric.buildActivity(ComplimentsActivity::class.java, next).setup().get()
        StandInHost.idle()
        assertTrue(compliments.texts().contains("Full Body Wake-up"))
    }

    @Test
    fun aProgramDaysWorkoutIsReportedAsThatDaysOnce() {
        val player = startPlayer(programDay = true)
        repeat(300) { if (!player.isFinishing) tick(1) }

        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)
        // Only the program variant is sent, once, carrying program 1 and today's date.
        assertEquals(listOf("POST /graphql ProgramWorkoutDoneMutation"), host.backend.requests.filter { it.endsWith("WorkoutDoneMutation") })
        val done = StandInRecords.workoutsDone(user.account).single()
        assertEquals(1, (done["programId"] as Number).toInt())
        assertEquals(LocalDate.now().toString(), done["workoutDate"])
        shadowOf(preview).receiveResult(playerIntent, Activity.RESULT_OK, null)
        StandInHost.idle()
        assertEquals(ComplimentsActivity::class.java.name, shadowOf(preview).nextStartedActivityForResult.intent.component!!.className)
    }

    /** Walks on to the fifth exercise, pauses and taps Done. */
    private fun PlayerActivity.doneAtTheFifthExercise() = apply {
        val binding = binding()
        // Clicks next at most four times and stops on Crunches, whichever exercise is showing when
        // the helper starts.
        repeat(4) { if (binding.titleText.text.toString() != "Crunches") { binding.nextButton.performClick(); tick(1) } }
        assertEquals("Crunches", binding.titleText.text.toString())
        // Pausing shows the subtitles panel, whose action button is Done.
        findViewById<View>(R.id.mediaPauseButton).performClick()
        tick(1)
        binding.subtitles.actionButton.performClick()
        tick(1)
    }

    @Test
    fun doneFromTheFifthExerciseOnAsksWhyOnceAndTheAnswerReachesTheStandIn() {
        val player = startPlayer(singleWorkout = "Five-move Circuit").doneAtTheFifthExercise()

        // Done at this point opens the interruption survey instead of finishing the player.
        val survey = DataBindingUtil.getBinding<FormBase>(player.supportFragmentManager.fragments.filterIsInstance<WorkoutInterruptedFragment>().single().requireView())!!
        assertFalse(player.isFinishing)
        survey.linearLayoutPuttButton.performClick()   // too hard
        survey.button.performClick()
        StandInHost.idle()
        assertTrue(player.isFinishing)
        // The saved answer is checked for the reason code, trainingId and value=5.
        val answer = StandInRecords.surveyResponses(user.account).single().toString()
        assertTrue(answer, answer.contains("INTERRUPTED_TRAINING_TOO_HARD") && answer.contains("trainingId") && answer.contains("value=5"))

        // left again, the same workout closes without asking
        val again = Robolectric.buildActivity(PlayerActivity::class.java, playerIntent).setup().get().also { tick(1) }.doneAtTheFifthExercise()
        assertTrue(again.isFinishing)
        assertEquals(1, StandInRecords.surveyResponses(user.account).size)
    }

    @Test
    fun skipMovesOnAndPauseHoldsTheExerciseUntilPlayResumesIt() {
        val player = startPlayer()
        val binding = player.binding()
        val video = player.window.decorView.all(StyledPlayerView::class.java).single()

        // skip the teaser while it plays (its skip button shows); its one-second video may have ended already
        if (binding.countText.visibility == View.VISIBLE) binding.countText.performClick()
        tick(1)
        assertEquals("Jumping jacks", binding.titleText.text.toString())
        binding.nextButton.performClick()
        tick(1)
        assertEquals("Squats", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.nextExercise.root.visibility)   // the exercise's preview header

        assertEquals(View.GONE, binding.subtitles.root.visibility)
        player.findViewById<View>(R.id.mediaPauseButton).performClick()
        // Ten seconds paused: the subtitles show, the controller and video stop, and the
        // next-exercise header stays.
        tick(10)
        assertEquals(View.VISIBLE, binding.subtitles.root.visibility)
        assertFalse(binding.playerController.isPlaying)
        assertFalse(video.player!!.playWhenReady)
        assertEquals(View.VISIBLE, binding.nextExercise.root.visibility)   // the preview countdown is held

        player.findViewById<View>(R.id.mediaPlayButton).performClick()
        // Six seconds after play the header has run out, and the title still shows the same
        // exercise.
        tick(6)
        assertEquals(View.GONE, binding.subtitles.root.visibility)
        assertTrue(binding.playerController.isPlaying)
        assertTrue(video.player!!.playWhenReady)
        assertEquals(View.GONE, binding.nextExercise.root.visibility)      // and runs out once playing
        assertEquals("Squats", binding.titleText.text.toString())
        assertFalse(player.isFinishing)
    }
}
