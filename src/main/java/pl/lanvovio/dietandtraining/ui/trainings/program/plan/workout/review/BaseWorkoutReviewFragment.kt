/*
 * Runs the workout review screen. It carries the program id, workout id and date through fragment
 * arguments and hands them to the injected WorkoutFeedbackPresenter once the view exists. It
 * forwards the presenter's close request to the host activity, which must implement
 * WorkoutReviewListener. Subclasses supply the option views and the keyboard reaction through
 * three abstract hooks.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review

import android.os.Bundle
import android.view.View
import workout.feedback.FeedbackView
import workout.feedback.WorkoutFeedbackPresenter
import javax.inject.Inject
import app.mvp.base.BaseMVPFragment
import ui.widgets.KeyboardVisibilityListener

abstract class BaseWorkoutReviewFragment(layoutRes: Int) : BaseMVPFragment(layoutRes),FeedbackView{

    companion object {
        /**
         * A null programId leaves its key out of the bundle, and onViewCreated reads the missing
         * key back as -1 and turns that into null again.
         */
        fun newInstance(programId: Int?, workoutId: Int, date: String?): WorkoutReviewFragment {
            val fragment = WorkoutReviewFragment()
            val bundle = Bundle()
            programId?.let { bundle.putInt("extra_program_id", it) }
            bundle.putInt("extra_workout_id", workoutId)
            bundle.putString("extra_date", date)
            fragment.arguments = bundle
            return fragment
        }

        interface WorkoutReviewListener {
            fun close()
        }
    }

    @Inject lateinit var presenter: WorkoutFeedbackPresenter
    private var listener: WorkoutReviewListener? = null

    /**
     * Any failed cast becomes a ClassCastException naming the activity, so a wrong host fails at
     * creation rather than when close is needed.
     */
    private fun attachListener() {
        try {
            listener = activity as WorkoutReviewListener
        } catch (e: Exception) {
            throw ClassCastException("$activity must implement WorkoutReviewListener")
        }
    }

    override fun onClose() {
        listener?.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    override fun onPause() {
        super.onPause()
        unregisterLayoutListener()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so onOpened fires only while the
        // fragment is resumed; closing and any other keyboard state are ignored.
        registerLayoutListener {
            when (it) {
                KeyboardVisibilityListener.KeyboardState.OPENED -> onOpened()
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(presenter)

        // The option maps are built before loadWorkout so that presenter callbacks which select or
        // clear options find them initialised.
        initChallengeOptions()
        initSatisfactionOptions()

        val programId = requireArguments().getInt("extra_program_id", -1).takeIf { it != -1 }
        val workoutId = requireArguments().getInt("extra_workout_id", -1)
        val date = requireArguments().getString("extra_date")

        presenter.loadWorkout(programId, workoutId, date)
    }

    abstract fun initChallengeOptions()
    abstract fun initSatisfactionOptions()
    abstract fun onOpened()
}
