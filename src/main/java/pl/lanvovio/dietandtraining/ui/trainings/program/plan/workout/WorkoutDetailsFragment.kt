/*
 * Displays one workout's details through overrides of its base fragment: teaser, completion rows,
 * difficulty, equipment text and the state of two WorkoutButtons bars. The top bar sits in a
 * scroll view; once it is scrolled half out of view, a bottom bar slides up from below the layout
 * through a constraint transition, and slides back when scrolling returns. In the NOT_READY state
 * both bars loop a stroke animation. Arguments hold a workout, bound to the presenter, and/or a
 * date; a date change or any result from the review screen makes the presenter reload the workout.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import app.ext.hide
import app.ext.show
import app.training.model.TrainingExerciseEquipment
import api.operations.BodyImages
import api.operations.ResourceIds
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review.WorkoutReviewActivity
import app.training.Teaser
import app.training.Workout
import app.model4.Difficulty
import app.zalsarex.WorkoutState
import zalsarex.BaseWorkoutFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWorkoutFragment::class)
class WorkoutDetailsFragment : Hilt_WorkoutDetailsFragment() {

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; registering later throws.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult
    )

    /**
     * Tracks which bottom-bar placement was last applied; expand and collapse return early when it
     * already matches, so a stream of scroll events starts only one transition per change.
     */
    private var buttonsShown = false

    // Shown: bottom buttons pinned to the parent's bottom; hidden: placed just below it
    private fun createButtonsConstraints(show: Boolean): ConstraintSet {
        val currentConstraints = ConstraintSet()
        // Cloning the current constraints keeps every other view in bodyLayout where it is; only
        // the bottom bar's vertical anchor is swapped.
        currentConstraints.clone(requireBinding().bodyLayout)

        if (show) {
            // The opposite vertical anchor is cleared first so the bar keeps a single vertical
            // anchor after each switch.
            currentConstraints.clear(requireBinding().workoutButtonsBottom.id, ConstraintSet.TOP)
            currentConstraints.connect(
                requireBinding().workoutButtonsBottom.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        } else {
            currentConstraints.clear(requireBinding().workoutButtonsBottom.id, ConstraintSet.BOTTOM)
            currentConstraints.connect(
                requireBinding().workoutButtonsBottom.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        return currentConstraints
    }

    private fun createTransition(show: Boolean): androidx.transition.ChangeBounds {
        return androidx.transition.ChangeBounds().apply {
            interpolator = if (show) {
                DecelerateInterpolator()
            } else {
                AccelerateInterpolator()
            }
            // Showing takes 350 ms and decelerates into place; hiding takes 225 ms and accelerates
            // away.
            duration = if (show) 350 else 225
        }
    }

    private fun collapseButtons() {
        if (!buttonsShown) return
        buttonsShown = false

        val constraintSet = createButtonsConstraints(false)
        val transition = createTransition(false)

        // beginDelayedTransition must come before applyTo: it records the current bounds, and
        // ChangeBounds animates from them to those the new constraints produce.
        TransitionManager.beginDelayedTransition(requireBinding().bodyLayout, transition)
        constraintSet.applyTo(requireBinding().bodyLayout)
    }

    private fun setupScrollListener() {
        requireBinding().scrollTop.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onScrollChanged(v, scrollY)
            }
        )
    }

    // Bottom buttons appear once the top buttons are scrolled half out of view
    private fun onScrollChanged(v: NestedScrollView, scrollY: Int) {
        // Example: top bar at y 800 with height 120 gives a threshold of 860; scrollY 861 expands
        // the bottom bar, 860 or less collapses it. The value is recomputed on every scroll event.
        val threshold =
            requireBinding().workoutButtonsTop.y + (requireBinding().workoutButtonsTop.height * 0.5f)
        if (scrollY > threshold) {
            expandButtons()
        } else {
            collapseButtons()
        }
    }

    private fun animateStrokeOf(workoutButtons: WorkoutButtons) {
        workoutButtons.showButtonStroke()
        // Each bar gets its own animation from strokeAnimation(); since startStrokeAnimation stops
        // a running loop first, repeated NOT_READY states do not stack loops.
        workoutButtons.startStrokeAnimation(strokeAnimation())
    }

    private fun expandButtons() {
        if (buttonsShown) return
        buttonsShown = true

        val constraintSet = createButtonsConstraints(true)
        val transition = createTransition(true)

        TransitionManager.beginDelayedTransition(requireBinding().bodyLayout, transition)
        constraintSet.applyTo(requireBinding().bodyLayout)
    }

    private fun onTeaserClicked(teaser: Teaser, v: View) {
        openVideo(teaser.videoUrl, false)
    }

    private fun onActivityResult(result: ActivityResult) {
        // The result is not inspected: any return from the review screen, including a cancel,
        // reloads the workout.
        requirePresenter().reloadWorkout()
    }

    override fun showTeaser(teaser: Teaser) {
        requireBinding().rightRow.show()
        requireBinding().rightRow.setOnClickListener { onTeaserClicked(teaser, it) }
        requireBinding().teaserLayout.setItem(teaser)
    }

    override fun onStateChanged(state: WorkoutState, progress: Float) {
        super.onStateChanged(state, progress)

        // Only NOT_READY runs the looping stroke; every other state hides the overlay and stops
        // its loop.
        if (state == WorkoutState.NOT_READY) {
            animateStrokeOf(requireBinding().workoutButtonsTop)
            animateStrokeOf(requireBinding().workoutButtonsBottom)
        } else {
            requireBinding().workoutButtonsTop.hideButtonStroke()
            requireBinding().workoutButtonsBottom.hideButtonStroke()
        }

        val startButtonIcon: Int? =
            if (state == WorkoutState.READY || state == WorkoutState.FINISHED) {
                BodyImages.l_stopwatch_white
            } else {
                null
            }

        requireBinding().workoutButtonsTop.setStartButtonIcon(startButtonIcon)
        requireBinding().workoutButtonsBottom.setStartButtonIcon(startButtonIcon)
    }

    override fun hideTeaser() {
        requireBinding().rightRow.hide()
    }

    override fun openWorkoutReview(programId: Int?, workoutId: Int, date: String?) {
        val intent =
            WorkoutReviewActivity.createIntent(requireContext(), programId, workoutId, date)
        resultLauncher.launch(intent)
    }

    override fun showWorkout(workout: Workout) {
        super.showWorkout(workout)
        val difficulty = workout.difficulty
            ?.let { d -> Difficulty.entries.firstOrNull { it.name.equals(d.rawValue, true) } }
        if (difficulty != null) {
            requireBinding().statusView.setText(difficulty.titleRes())
            requireBinding().divider.show()
            requireBinding().statusView.show()
        } else {
            requireBinding().divider.hide()
            requireBinding().statusView.hide()
        }
    }

    override fun showEquipments(equipments: List<TrainingExerciseEquipment>) {
        val equipmentsText = equipments
            .filter { it.name.isNotBlank() }
            .let {
                if (it.isNotEmpty()) {
                    it.joinToString(", ") { e -> e.name }
                } else {
                    getString(ResourceIds.fr_workout_equipment_empty_label)
                }
            }
        requireBinding().nameText.text = equipmentsText
    }

    override fun showCompleted() {
        requireBinding().leftRow.show()
        requireBinding().topSeparator.show()
    }

    override fun hideCompleted() {
        requireBinding().leftRow.hide()
        requireBinding().topSeparator.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated view starts from the layout's own constraints, so the flag is reset to match
        // them before scroll events decide the placement.
        buttonsShown = false
        setupScrollListener()

        // Both arguments are optional: a bundled workout is bound first, then a date, if present,
        // is passed to the presenter.
        val w = arguments?.getParcelable<Workout>(EXTRA_WORKOUT)
        if (w != null) {
            requirePresenter().bindWorkout(w)
        }
        arguments?.getString(EXTRA_DATE)?.let { requirePresenter().setDate(it) }
    }

    /** The plan screen selected another day: its workout is shown. */
    fun onDateChanged(date: String) {
        // The presenter gets the new date first and is then asked to reload.
        requirePresenter().setDate(date)
        requirePresenter().reloadWorkout()
    }

    companion object {

        /**
         * Argument keys written by newInstance and read back in onViewCreated, so both sides must
         * use these constants.
         */
        private const val EXTRA_WORKOUT = "EXTRA_WORKOUT"
        private const val EXTRA_DATE = "EXTRA_DATE"

        /** The workout planned for [date] (the plan screen's day). */
        fun newInstance(date: String) = WorkoutDetailsFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_DATE, date) }
        }

        /**
         * Bundles the workout under EXTRA_WORKOUT; onViewCreated reads it back and binds it to the
         * presenter.
         */
        fun newInstance(workout: Workout): WorkoutDetailsFragment {
            val b = Bundle()
            b.putParcelable(EXTRA_WORKOUT, workout)

            val fragment = WorkoutDetailsFragment()
            fragment.arguments = b

            return fragment
        }

        /** WorkoutFragment.Companion.WorkoutFragmentListener: WorkoutFragment is this fragment under another name. */
        interface WorkoutHost {
            fun onWorkoutUpdated()
        }
    }
}
