/*
 * Hosts the pause-feedback screen shown when a workout is interrupted, and leaves view setup and
 * scrolling to subclasses. newInstance packs a program id, workout id and date into the arguments.
 * onCreate requires the hosting activity to implement the resume listener. onViewCreated attaches
 * the injected presenter, runs setupViews and then asks the presenter to load using those
 * arguments. While the fragment is resumed, an opened keyboard scrolls to the feedback area.
 */
package workout.interruption

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.mvp.base.BaseMVPFragment
import javax.inject.Inject
import ui.widgets.KeyboardVisibilityListener.KeyboardState

abstract class BaseWorkoutInterruptedFragment(@LayoutRes layout: Int) : BaseMVPFragment(layout),
    WorkoutInterruptedView {

    @Inject
    lateinit var presenter: PauseFeedbackPresenter

    private var listener: WorkoutInterruptedListener? = null

    companion object {
        /**
         * Returns the concrete WorkoutInterruptedFragment rather than this abstract class; the
         * three keys written here must match the ones read back in onViewCreated.
         */
        fun newInstance(
            programId: Int,
            workoutId: Int,
            date: String
        ) = WorkoutInterruptedFragment().apply {
            arguments = Bundle().apply {
                putInt("extra_program_id", programId)
                putInt("extra_workout_id", workoutId)
                putString("extra_date", date)
            }
        }

        interface WorkoutInterruptedListener {

            fun onWorkoutResumed()
        }
    }

    /**
     * The presenter calls this after sending or closing; it does nothing if no listener was
     * attached.
     */
    override fun onResumeRequested() {
        listener?.onWorkoutResumed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    /**
     * Any failure of the cast, including a null activity, is rethrown as a ClassCastException
     * naming the activity, so a host without the listener fails at creation instead of on resume.
     */
    private fun attachListener() {
        try {
            listener = activity as WorkoutInterruptedListener
        } catch (e: Exception) {
            throw ClassCastException("$activity must implement WorkoutInterruptedListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the presenter's delayed screen-event job so that it cannot log once the view is
        // gone.
        presenter.cancelJob()
    }

    override fun onPause() {
        super.onPause()
        unregisterLayoutListener()
    }

    override fun onResume() {
        // Registering here is paired with unregistering in onPause, so keyboard changes are
        // handled only while the fragment is resumed.
        super.onResume()
        registerLayoutListener {
            when (it) {
                KeyboardState.OPENED -> scrollToFeedback()
                else -> Unit
            }
        }
    }

    protected abstract fun scrollToFeedback()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before loadWorkout and before the subclass binds its listeners, so
        // subclass view state exists before any presenter callback. A missing date argument
        // becomes an empty string.
        attachPresenter(presenter)
        setupViews()
        presenter.loadWorkout(
            requireArguments().getInt("extra_program_id"),
            requireArguments().getInt("extra_workout_id"),
            requireArguments().getString("extra_date").orEmpty()
        )
    }

    protected abstract fun setupViews()
}
