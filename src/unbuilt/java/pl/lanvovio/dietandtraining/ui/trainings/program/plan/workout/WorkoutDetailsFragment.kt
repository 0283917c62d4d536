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
import zalsarex.BaseWorkoutFragment
import app.zalsarex.WorkoutState

class WorkoutDetailsFragment : BaseWorkoutFragment() {

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult
    )

    private var buttonsShown = false

    // Shown: bottom buttons pinned to the parent's bottom; hidden: placed just below it
    private fun createButtonsConstraints(show: Boolean): ConstraintSet {
        val currentConstraints = ConstraintSet()
        // The set is cloned from the current layout so only btnBottom's vertical anchors change
        // and every other constraint is kept.
        currentConstraints.clone(requireBinding().rootLayout)

        if (show) {
            // The opposite vertical anchor is cleared first; leaving both TOP and BOTTOM tied to
            // the parent bottom would centre the buttons on that edge instead.
            currentConstraints.clear(requireBinding().btnBottom.id, ConstraintSet.TOP)
            currentConstraints.connect(
                requireBinding().btnBottom.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        } else {
            currentConstraints.clear(requireBinding().btnBottom.id, ConstraintSet.BOTTOM)
            currentConstraints.connect(
                requireBinding().btnBottom.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        return currentConstraints
    }

    private fun createTransition(show: Boolean): androidx.transition.d_2 {
        return androidx.transition.d_2().apply {
            interpolator = if (show) {
                DecelerateInterpolator()
            } else {
                AccelerateInterpolator()
            }
            // Showing takes 350 ms with deceleration and hiding 225 ms with acceleration, so
            // hiding is the faster of the two.
            duration = if (show) 350 else 225
        }
    }

    private fun collapseButtons() {
        // This guard, together with the one in expandButtons, means a transition starts only when
        // the visibility actually flips, not on every scroll event.
        if (!buttonsShown) return
        buttonsShown = false

        val constraintSet = createButtonsConstraints(false)
        val transition = createTransition(false)

        TransitionManager.beginDelayedTransition(requireBinding().rootLayout, transition)
        constraintSet.applyTo(requireBinding().rootLayout)
    }

    private fun setupScrollListener() {
        requireBinding().scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onScrollChanged(v, scrollY)
            }
        )
    }

    // Bottom buttons appear once the top buttons are scrolled half out of view
    private fun onScrollChanged(v: NestedScrollView, scrollY: Int) {
        val threshold =
            requireBinding().btnTop.y + (requireBinding().btnTop.height * 0.5f)
        if (scrollY > threshold) {
            expandButtons()
        } else {
            collapseButtons()
        }
    }

    private fun animateStrokeOf(workoutButtons: WorkoutButtons) {
        workoutButtons.showButtonStroke()
        workoutButtons.startStrokeAnimation(strokeAnimation())
    }

    private fun expandButtons() {
        if (buttonsShown) return
        buttonsShown = true

        val constraintSet = createButtonsConstraints(true)
        val transition = createTransition(true)

        TransitionManager.beginDelayedTransition(requireBinding().rootLayout, transition)
        constraintSet.applyTo(requireBinding().rootLayout)
    }

    private fun onTeaserClicked(teaser: Teaser, v: View) {
        openVideo(teaser.videoUrl, false)
    }

    /**
     * The result code is ignored; the presenter is told the review closed whether it was completed
     * or cancelled.
     */
    private fun onActivityResult(result: ActivityResult) {
        requirePresenter().onReviewClosed()
    }

    override fun showTeaser(teaser: Teaser) {
        requireBinding().llTeaser.show()
        requireBinding().llTeaser.setOnClickListener { onTeaserClicked(teaser, it) }
        requireBinding().teaserView.setTeaser(teaser)
    }

    override fun onStateChanged(state: WorkoutState, progress: Float) {
        super.onStateChanged(state, progress)

        // Both button groups stay in sync: strokes pulse only while NOT_READY, and any other state
        // stops the loop before hiding the stroke.
        if (state == WorkoutState.NOT_READY) {
            animateStrokeOf(requireBinding().btnTop)
            animateStrokeOf(requireBinding().btnBottom)
        } else {
            requireBinding().btnTop.hideButtonStroke()
            requireBinding().btnBottom.hideButtonStroke()
        }

        // The stopwatch icon appears only for READY and FINISHED; other states pass null, which
        // clears it.
        val startButtonIcon: Int? =
            if (state == WorkoutState.READY || state == WorkoutState.FINISHED) {
                BodyImages.l_stopwatch_white
            } else {
                null
            }

        requireBinding().btnTop.setStartButtonIcon(startButtonIcon)
        requireBinding().btnBottom.setStartButtonIcon(startButtonIcon)
    }

    override fun hideTeaser() {
        requireBinding().llTeaser.hide()
    }

    override fun openWorkoutReview(programId: Int?, workoutId: Int, date: String?) {
        val intent =
            WorkoutReviewActivity.createIntent(requireContext(), programId, workoutId, date)
        resultLauncher.launch(intent)
    }

    override fun showWorkout(workout: Workout) {
        super.showWorkout(workout)
        val difficulty = workout.difficulty
        if (difficulty != null) {
            requireBinding().tvDifficulty.setText(difficulty.titleRes())
            requireBinding().viewDifficultyDivider.show()
            requireBinding().tvDifficulty.show()
        } else {
            requireBinding().viewDifficultyDivider.hide()
            requireBinding().tvDifficulty.hide()
        }
    }

    /**
     * Blank names are dropped before joining, so a list of only blank names falls back to the
     * empty label.
     */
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
        requireBinding().tvEquipments.text = equipmentsText
    }

    override fun showCompleted() {
        requireBinding().llCompleted.show()
        requireBinding().viewCompletedDivider.show()
    }

    override fun hideCompleted() {
        requireBinding().llCompleted.hide()
        requireBinding().viewCompletedDivider.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is reset because a recreated view starts with the bottom buttons in their
        // layout position, which is treated as hidden.
        buttonsShown = false
        setupScrollListener()

        // Without the argument nothing is loaded, so newInstance is the expected way to create
        // this fragment.
        val w = arguments?.getParcelable<Workout>(EXTRA_WORKOUT)
        if (w != null) {
            requirePresenter().loadWorkout(w)
        }
    }

    companion object {

        private const val EXTRA_WORKOUT = "EXTRA_WORKOUT"

        fun newInstance(workout: Workout): WorkoutDetailsFragment {
            val b = Bundle()
            b.putParcelable(EXTRA_WORKOUT, workout)

            val fragment = WorkoutDetailsFragment()
            fragment.arguments = b

            return fragment
        }

        interface WorkoutHost : WorkoutFragment.Companion.WorkoutFragmentListener
    }
}
