/*
 * Renders WorkoutPresenter's callbacks and feeds user actions back to it. Data comes in through
 * updateWorkout and the show methods, which all end in onStateChanged for the two button groups.
 * Actions go out through onPrimaryClicked, the exercise rows and the two activity results. The
 * presenter is attached only after the buttons and list are wired in onViewCreated, and reviewArgs
 * stays null until the presenter calls bindWorkout.
 */
package zalsarex

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.operations.LayoutIds
import pl.lanvovio.dietandtraining.R
import app.databinding.WorkoutPlanBinding
import app.training.ActivityItem
import app.training.TrainingExerciseGroupInfo
import app.training.Workout
import app.training.model.TrainingExerciseEquipment
import app.zalsarex.WorkoutPresenter
import app.zalsarex.WorkoutScreen
import app.zalsarex.WorkoutState
import app.zalsarex.ZalsaRexData
import app.mvp.base.BaseMVPFragment
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.player.container.BasePlayerActivity
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutButtons
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutDetailsFragment.Companion.WorkoutHost
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import training.details.adapter.ExerciseItemAdapter
import training.details.adapter.ExercisesAdapter
import ui.share.ZalsaRexActivity
import viewbinding.fragmentViewBinding

/**
 * Base of the workout screen on fragment_workout (WorkoutPlanBinding): WorkoutPresenter's view. It
 * turns the presenter's download/start calls into a WorkoutState on both button groups, starts the
 * player, the share screen and the teaser video, and tells its host (parent fragment or activity)
 * when the shown workout changes. Its exercise list (#recyclerView) is ExercisesAdapter: each group's
 * row, then its exercises; an exercise's row plays its preview video.
 */
abstract class BaseWorkoutFragment : BaseMVPFragment(LayoutIds.fragment_workout), WorkoutScreen,
    WorkoutButtons.Listener, ExerciseItemAdapter.ExerciseListener {

    @Inject
    lateinit var presenter: WorkoutPresenter

    /** The player closes with RESULT_OK once the workout is done: the compliments, or the workout's end. */
    private val playerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) presenter.onStartClicked()
    }

    /** The compliments screen always closes with RESULT_OK; the workout then ends as without them. */
    private val complimentsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.startWorkout()
    }

    /**
     * Binds the already inflated fragment_workout view; the !! fails at once if that view has no
     * data binding.
     */
    private val binding by fragmentViewBinding({ DataBindingUtil.bind<WorkoutPlanBinding>(it)!! })

    /**
     * Subclasses reach the binding and the presenter through these two getters.
     */
    fun requireBinding(): WorkoutPlanBinding = binding

    fun requirePresenter(): WorkoutPresenter = presenter

    fun reloadPlan() {
        presenter.reloadWorkout()
    }

    protected fun strokeAnimation(): Animation =
        AlphaAnimation(1f, 0f).apply { duration = STROKE_DURATION_MS }

    protected fun openVideo(url: String?, watermark: Boolean) {
        startActivity(VideoPreviewActivity.createIntent(requireContext(), url, watermark))
    }

    abstract fun openWorkoutReview(programId: Int?, workoutId: Int, date: String?)

    abstract fun showEquipments(equipments: List<TrainingExerciseEquipment>)

    abstract fun showCompleted()

    abstract fun hideCompleted()

    open fun showWorkout(workout: Workout) {
        requireBinding().setViewModel(workout)
    }

    /**
     * Both button groups show the state: enabled unless downloading, the download progress as
     * the button's progress.
     */
    open fun onStateChanged(state: WorkoutState, progress: Float) {
        // The text depends only on the state, so NOT_READY and DOWNLOAD_ERROR both offer the
        // download again.
        val text = getString(
            when (state) {
                WorkoutState.NOT_READY, WorkoutState.DOWNLOAD_ERROR -> R.string.workout_button_download
                WorkoutState.DOWNLOADING -> R.string.progress_downloading
                WorkoutState.READY -> R.string.button_start_button
                WorkoutState.IN_PROGRESS -> R.string.workout_button_continue
                WorkoutState.FINISHED -> R.string.workout_button_repeat
            }
        )
        // Only downloading disables the buttons. Progress is truncated, so 42.7f shows as 42.
        val enabled = state != WorkoutState.DOWNLOADING
        requireBinding().workoutButtonsTop.updateStartButton(text, enabled, progress.toInt())
        requireBinding().workoutButtonsBottom.updateStartButton(text, enabled, progress.toInt())
    }

    override fun updateWorkout(workout: Workout) {
        showWorkout(workout)
        // Collects the equipment of all exercise groups, each item once by id, so a mat used in
        // two exercises is listed once. Null groups count as empty, and groups of other kinds are
        // skipped.
        val equipments = workout.exerciseGroups.orEmpty()
            .filterIsInstance<TrainingExerciseGroupInfo>()
            .flatMap { group -> group.exerciseItems.flatMap { it.equipmentItems } }
            .distinctBy { it.id }
        showEquipments(equipments)
        // The rows are each group followed by its exercises, e.g. [group A, a1, a2, group B, b1];
        // this fragment is the click listener.
        requireBinding().recyclerView.adapter = ExercisesAdapter(
            workout.exerciseGroups.orEmpty().filterIsInstance<TrainingExerciseGroupInfo>()
                .flatMap { group -> listOf(group) + group.exerciseItems },
            this,
        )
        // The completed state follows the workout. Afterwards the parent fragment is told if it is
        // a WorkoutHost, else the activity if it is one, and nobody otherwise.
        if (workout.isCompleted) showCompleted() else hideCompleted()
        (parentFragment as? WorkoutHost ?: activity as? WorkoutHost)
            ?.onWorkoutUpdated()
    }

    override fun bindWorkout(programId: Int?, workoutId: Int, date: String?) {
        // Kept for the secondary button; until this runs, onSecondaryClicked does nothing.
        reviewArgs = Triple(programId, workoutId, date)
    }

    private var reviewArgs: Triple<Int?, Int, String?>? = null

    override fun showWorkoutDetails(data: ZalsaRexData) {
        // The result goes to complimentsLauncher, which then starts the workout.
        complimentsLauncher.launch(ZalsaRexActivity.createIntent(requireContext(), data))
    }

    override fun startWorkout(workoutId: Int, date: String?) {
        // Returns through playerLauncher, and only RESULT_OK reaches the presenter.
        playerLauncher.launch(BasePlayerActivity.createIntent(requireContext(), workoutId, date))
    }

    override fun onExerciseClick(exercise: ActivityItem) {
        // Plays the first preview video, or passes null when the exercise has none; the preview is
        // always watermarked.
        openVideo(exercise.previewVideos.firstOrNull(), true)
    }

    override fun onWorkoutStarted() {
        // Reloads the workout so the screen follows the start.
        presenter.reloadWorkout()
    }

    /**
     * Ready, in progress and finished show full progress. The download states below start at 0
     * until setProgress reports more.
     */
    override fun showStart() = onStateChanged(WorkoutState.READY, 100f)

    override fun showContinue() = onStateChanged(WorkoutState.IN_PROGRESS, 100f)

    override fun showRepeat() = onStateChanged(WorkoutState.FINISHED, 100f)

    override fun showDownloadButton() = onStateChanged(WorkoutState.NOT_READY, 0f)

    override fun showDownloading() = onStateChanged(WorkoutState.DOWNLOADING, 0f)

    override fun showDownloadError() = onStateChanged(WorkoutState.DOWNLOAD_ERROR, 0f)

    /**
     * Every progress update also repaints both buttons as downloading and disabled.
     */
    override fun setProgress(progress: Float) = onStateChanged(WorkoutState.DOWNLOADING, progress)

    /**
     * Loading indicators use the base fragment's own loader.
     */
    override fun showProgress() = showLoader()

    override fun hideProgress() = hideLoader()

    override fun clearExercises() {
        // Unbinds the workout and drops the list adapter, which empties both the header and the
        // exercises.
        requireBinding().setViewModel(null)
        requireBinding().recyclerView.adapter = null
    }

    override fun pausePlayback() = Unit

    /** Download, start, continue or repeat: the presenter decides from the workout's files. */
    override fun onPrimaryClicked() {
        presenter.observeWorkoutActions()
    }

    /** The second button opens the review of the workout the presenter bound last. */
    override fun onSecondaryClicked() {
        reviewArgs?.let { openWorkoutReview(it.first, it.second, it.third) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button listeners and the layout manager are set before the presenter is attached, so
        // anything it calls right away finds them ready.
        requireBinding().workoutButtonsTop.setListener(this)
        requireBinding().workoutButtonsBottom.setListener(this)
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        attachPresenter(presenter)
        // Called after attachPresenter, once for each new view.
        presenter.registerInAppReview()
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including returns from the player and preview activities, lets the
        // presenter decide whether to reload.
        presenter.reloadIfNeeded()
    }

    companion object {
        /**
         * Sets the length of the fade that strokeAnimation builds.
         */
        private const val STROKE_DURATION_MS = 750L
    }
}
