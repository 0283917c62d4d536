package pl.lanvovio.dietandtraining.ui.trainings

import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.DataBindingUtil
import app.databinding.ScrollFormBinding
import app.databinding.WorkoutPlanBinding
import app.model2.Difficulty
import app.training.SingleWorkout
import backend.StandInRecords
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.core.common.ProgressButton
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.StandInUser
import pl.lanvovio.dietandtraining.ui.navigation.TrainingScreen
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.all
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.fragment
import pl.lanvovio.dietandtraining.ui.trainings.TrainingScreens.texts
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutDetailsFragment
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review.WorkoutReviewActivity
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import pl.lanvovio.dietandtraining.ui.trainings.single.details.SingleWorkoutActivity

/** The workout preview (TrainingScreen.WorkoutPreview), the single workout, the review and the video preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class WorkoutPreviewTest {

    @get:Rule val host = StandInHost()

    /**
     * lazy defers building the user until a test body first asks for it, so it is made while the
     * rule is in force rather than when the class is constructed.
     */
    private val user by lazy { StandInUser(host) }

    /**
     * Logging in comes first, so navigation runs as a signed-in user; the !! on fragment and
     * binding stops the test at once if the preview did not open.
     */
    private fun preview(): Pair<android.app.Activity, WorkoutPlanBinding> {
        user.logIn()
        val activity = TrainingScreens.open(TrainingScreen.WorkoutPreview(TrainingScreens.wakeUp(host.backend)))
        val fragment = activity.fragment<WorkoutDetailsFragment>()!!
        return activity to DataBindingUtil.getBinding<WorkoutPlanBinding>(fragment.requireView())!!
    }

    /**
     * single() fails if the top button row holds no ProgressButton or more than one, so the
     * download and start button is found by type rather than by id.
     */
    private fun WorkoutPlanBinding.startButton() = workoutButtonsTop.all(ProgressButton::class.java).single()

    @Test
    fun thePreviewListsTheWorkoutsExercisesAndDownloadsItsFiles() {
        val (activity, binding) = preview()

        assertEquals(5, binding.recyclerView.adapter!!.itemCount)
        assertTrue(activity.texts().containsAll(listOf("Warm-up", "Jumping jacks", "Main", "Squats", "Plank")))
        assertEquals("Download", binding.startButton().text.toString())

        // The click only asks for FilesService; Robolectric records the start without running it,
        // so runStartedFilesService runs it, and the wait ends once the button's text has turned
        // from "Download" to "Start".
        binding.startButton().performClick()
        StandInHost.idle()
        TrainingScreens.runStartedFilesService()
        assertTrue(TrainingScreens.idleUntil { binding.startButton().text.toString() == "Start" })
        assertTrue(host.backend.requests.containsAll(listOf("GET /media/audio-1-start.mp3", "GET /media/ex-1-full.mp4",
            "GET /media/ex-1.mp3", "GET /media/ex-3-full.mp4", "GET /media/workouts-1-teaser.mp4")))
    }

    @Test
    fun theDownloadsStartKeepsTheWindowsOtherPostedWork() {
        val (_, binding) = preview()
        var ran = false
        // A callback posted one second ahead on the list's view; it must still run after the click
        // and the idling, so starting the download must not drop work already queued on the
        // window.
        binding.recyclerView.postDelayed({ ran = true }, 1000)

        binding.startButton().performClick()
        StandInHost.idle(10)
        assertTrue(ran)
    }

    @Test
    fun aDownloadWithoutANetworkSaysSo() {
        val (activity, binding) = preview()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        binding.startButton().performClick()

        assertTrue(TrainingScreens.idleUntil { activity.texts().contains(activity.getString(R.string.error_no_connection)) })
        // Null means no FilesService start is queued at all, so the offline click must not reach
        // the download.
        assertNull(TrainingScreens.nextStartedFilesService())
    }

    @Test
    fun anExercisesRowAndTheTeaserOpenTheirVideosAndTheVideoPreviewPlays() {
        val (activity, binding) = preview()

        // Position 1 is the row whose click must start an activity carrying ex-1's video as
        // extra_url.
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val exercise = shadowOf(activity).nextStartedActivity
        assertEquals(host.backend.url() + "/media/ex-1.mp4", exercise.getStringExtra("extra_url"))

        binding.rightRow.performClick()
        val teaser = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, teaser.component!!.className)
        val video = Robolectric.buildActivity(VideoPreviewActivity::class.java, teaser).setup().get()
        val player = video.window.decorView.all(StyledPlayerView::class.java).single().player!!
        assertTrue(TrainingScreens.idleUntil { player.playbackState == Player.STATE_READY && player.isPlaying })
        val position = player.currentPosition
        StandInHost.idle(5)
        // A later position after five more idle steps shows that playback moves with the app's
        // clock rather than stalling once ready.
        assertTrue(player.currentPosition > position)
        assertTrue(host.backend.requests.contains("GET /media/workouts-1-teaser.mp4"))
        assertFalse(video.isFinishing)
        // the clip (ten seconds) ends and the preview closes
        assertTrue(TrainingScreens.idleUntil { video.isFinishing })
    }

    @Test
    fun theReviewSendsItsAnswersForTheShownWorkout() {
        val (activity, binding) = preview()

        // The review button is the first MaterialButton of the top row that is not the
        // ProgressButton; its click starts an activity for a result carrying the shown workout's
        // id, 1.
        binding.workoutButtonsTop.all(com.google.android.material.button.MaterialButton::class.java)
            .first { it !is ProgressButton }.performClick()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(1, intent.getIntExtra("extra_workout_id", -1))

        val review = Robolectric.buildActivity(WorkoutReviewActivity::class.java, intent).setup().get()
        StandInHost.idle()
        // single() expects the review activity to host exactly one fragment, whose view carries
        // the form's binding.
        val form = DataBindingUtil.getBinding<ScrollFormBinding>(review.supportFragmentManager.fragments.single().requireView())!!
        form.firstOptionLayout.performClick()
        form.sixthOptionLayout.performClick()
        form.inputField.setText("Fine")
        form.submitButton.performClick()
        StandInHost.idle()

        // single() fails unless exactly one survey response was stored for the account; its string
        // form is searched for the survey kind, the workout id and the typed text.
        val answers = StandInRecords.surveyResponses(user.account).single().toString()
        assertTrue(answers, answers.contains("AFTER_TRAINING") && answers.contains("trainingId") && answers.contains("value=1")
            && answers.contains("Fine"))
        assertTrue(review.isFinishing)
    }

    @Test
    fun theSingleWorkoutListsItsExercises() {
        user.logIn()
        // The single workout screen is opened straight from its own intent, not through
        // navigation, with workout 4 built in the test.
        val workout = SingleWorkout(4, "Ten-minute Abs", host.backend.url() + "/media/workouts-4.png", 600, 1, emptyList(), Difficulty.medium)
        val activity = Robolectric.buildActivity(SingleWorkoutActivity::class.java,
            SingleWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), workout)).setup().get()
        StandInHost.idle()

        val fragment = activity.fragment<WorkoutDetailsFragment>()!!
        val binding = DataBindingUtil.getBinding<WorkoutPlanBinding>(fragment.requireView())!!
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertTrue(activity.texts().containsAll(listOf("Ten-minute Abs", "Abs", "Crunches")))
    }
}
