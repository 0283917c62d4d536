/*
 * A base fragment for a training program screen: it renders presenter output into
 * FragmentProgramBinding and forwards navigation to its parent fragment. presenter is lateinit and
 * must be assigned before onCreate, which passes it the program found in the arguments.
 * onViewCreated then attaches the listener, lets the subclass build its views and attaches the
 * presenter, in that order; onDestroyView detaches the presenter again. When the announcement
 * screen returns with request code 255 and RESULT_OK, the program from the arguments goes back to
 * the listener.
 */
package ui.program.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.announcement.ValueAnnouncementAction
import app.architecture.fragment.autoCleared
import app.architecture.fragment.autoClearedValue
import app.ext.hide
import app.ext.show
import app.mvp.base.BaseMVPFragment
import app.tiles.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.databinding.FragmentProgramBinding
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementContainer
import training2.TrainingDay
import viewbinding.fragmentViewBinding

abstract class BaseProgramFragment : BaseMVPFragment(R.layout.fragment_program), ProgramDetailsView {


    companion object {
        /**
         * The parent fragment must implement this; attachListener casts parentFragment to it.
         */
        interface ProgramFragmentListener {
            fun onProgramReturned(program: TrainingProgramMetadata)
            fun openWorkout(workoutDay: TrainingDay)
            fun openProgram(program: TrainingProgramMetadata)
            fun onStartTrainingRequested()
        }
    }

    override fun openProgram(program: TrainingProgramMetadata) {
        listener.openProgram(program)
    }

    override fun openWorkout(workoutDay: TrainingDay) {
        listener.openWorkout(workoutDay)
    }

    override fun showStartButton(label: Int) {
        // label is a string resource id, resolved here with getString.
        programBinding.actionButton.text = getString(label)
        programBinding.llStartTraining.show()
    }

    override fun showProgress() {
        programBinding.progressBar.show()
    }

    override fun hideProgress() {
        programBinding.progressBar.hide()
    }

    override fun openAnnouncement(programId: Int) {
        // Request code 255 is the value onActivityResult matches.
        startActivityForResult(
            AnnouncementContainer.createIntent(
                requireContext(),
                ValueAnnouncementAction(
                    programId = programId
                )
            ), 255
        )
    }



    override fun onProgramReturned(program: TrainingProgramMetadata) {
        listener.onProgramReturned(program)
    }

    /**
     * This must be set before onCreate runs, or reading it there throws
     * UninitializedPropertyAccessException whenever the arguments hold a program.
     */
    lateinit var presenter: ProgramDetailsPresenter

    /**
     * The Handler runs on the main looper, and its onDestroyView hook removes every pending
     * callback and message.
     */
    protected val handler: Handler by autoClearedValue(onDestroyView = {it.removeCallbacksAndMessages(null) }) {
        Handler(Looper.getMainLooper())
    }

    protected val programBinding: FragmentProgramBinding by fragmentViewBinding(FragmentProgramBinding::bind)
    /**
     * Assigned in attachListener each time the view is created.
     */
    protected var listener: ProgramFragmentListener by autoCleared()

    protected abstract fun initViews()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 255 && resultCode == Activity.RESULT_OK) {
            // The program is read from this fragment's own arguments, not from the result Intent;
            // `!!` throws if the argument is missing.
            val program = requireArguments().getParcelable<TrainingProgramMetadata>("extra-program")!!
            listener.onProgramReturned(program)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onViewDetached()
    }

    private fun attachListener() {
        try {
            // Any failure, including a missing parent, is rethrown as a ClassCastException that
            // names the parent.
            listener = parentFragment as ProgramFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramFragmentListener")
        }
    }

    protected fun startProgram(program: TrainingProgramMetadata) {
        this.presenter.onProgramClicked(program)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.getParcelable<TrainingProgramMetadata>("extra-program")?.let {
            this.presenter.setProgram(it)
        }
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onStartTrainingClicked() {
        listener.onStartTrainingRequested()
    }

    // Measures with one extra line allowed to detect a description longer than five lines
    protected fun isDescriptionTruncated(): Boolean {
        programBinding.eighthLabel.maxLines = 6
        val isTruncated = programBinding.eighthLabel.lineCount > 5
        // Puts back the five-line cap, so the label stays visually truncated after the
        // measurement.
        programBinding.eighthLabel.maxLines = 5
        return isTruncated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached first so that initViews and the presenter's first callbacks can
        // already forward to it.
        attachListener()
        initViews()
        attachPresenter(presenter)
        presenter.onViewAttached()
    }
}
