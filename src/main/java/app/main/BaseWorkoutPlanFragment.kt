/*
 * Acts as the shared base for the workout plan screen, passing calls between the injected
 * WorkoutPlanPresenter, the parent fragment's WorkoutPlanFragmentListener and a child
 * WorkoutDetailsFragment. In onCreate it clears the presenter's dates and resolves the listener.
 * In onViewCreated it wires the retry button, lets the subclass build its toolbar, attaches the
 * presenter and applies the date argument. Each resume restarts the presenter with lifecycleScope,
 * each pause reports dates ready, and view destruction resets them. Two activity launchers send
 * sync and announcement results back into the presenter or the listener.
 */
package app.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import api.operations.LayoutIds
import api.operations.ResourceIds
import api.operations.ViewIds
import app.announcement.SecondaryValueAnnouncementAction
import app.contract.PassThroughContract
import app.ext.ViewVisibility
import app.mvp.base.BaseMVPFragment
import branodor.ContentCategory
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import app.databinding.ProgramDetailsBinding
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementContainer
import pl.lanvovio.dietandtraining.ui.sync.SyncBaseActivity
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutDetailsFragment
import trainings.sections.TrainingSection
import viewbinding.fragmentViewBinding
import app.tiles.TrainingProgramMetadata

abstract class BaseWorkoutPlanFragment :
    BaseMVPFragment(LayoutIds.fragment_workout_plan),
    FullMainView,
    WorkoutDetailsFragment.Companion.WorkoutHost {

    @Inject
    lateinit var workoutPlanPresenter: WorkoutPlanPresenter

    /**
     * Assigned in onCreate by attachListener, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var listener: WorkoutPlanFragmentListener

    /**
     * Binds the fragment's root view through DataBindingUtil; the !! throws if bind returns null.
     */
    protected val planBinding by fragmentViewBinding({ DataBindingUtil.bind<ProgramDetailsBinding>(it)!! })

    /**
     * Registered as property initializers, so the launchers exist before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val trainingResultLauncher =
        registerForActivityResult(PassThroughContract(), ::onTrainingResult)
    private val programsResultLauncher =
        registerForActivityResult(PassThroughContract(), ::onProgramsResult)

    /**
     * Handles the announcement screen opened by scrollTo: RESULT_OK opens the PROGRAMS section and
     * code 2 shows the selected workout. Any other code does neither, but onResultHandled is still
     * called every time.
     */
    private fun onProgramsResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> listener.openTrainingListScreen(TrainingSection.PROGRAMS)
            2 -> workoutPlanPresenter.showSelectedWorkout()
        }
        listener.onResultHandled()
    }

    protected abstract fun initToolbar()

    /**
     * Handles the sync screen opened by showEmptyState: RESULT_OK (-1) refreshes the page, 1
     * refreshes the view, and any other code is ignored.
     */
    private fun onTrainingResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> workoutPlanPresenter.onPageRefresh()
            1 -> workoutPlanPresenter.refreshView()
        }
    }

    /**
     * Any cast failure is rethrown as ClassCastException naming the parent, and that includes a
     * null parentFragment.
     */
    private fun attachListener() {
        try {
            listener = parentFragment as WorkoutPlanFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement WorkoutPlanFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        workoutPlanPresenter.clearDates()
        // Runs during onCreate, so the listener is set before any view callback or result handler
        // can use it.
        attachListener()
    }

    /**
     * Reads the key written by newInstance; a missing or null date leaves the presenter's current
     * date untouched, and requireArguments throws if no arguments were set.
     */
    protected open fun selectDateFromArguments() {
        val dateToSelect = requireArguments().getString("extra-date-to-select")
        dateToSelect?.also {
            workoutPlanPresenter.setCurrentDate(dateToSelect)
        }
    }

    override fun onDestroyView() {
        workoutPlanPresenter.resetDates()
        super.onDestroyView()
    }

    override fun onPause() {
        workoutPlanPresenter.onDatesReady()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment's lifecycleScope rather than the view's, and runs on every resume, not
        // only once.
        workoutPlanPresenter.onViewCreated(lifecycleScope)
    }

    /**
     * beginDelayedTransition fades the next visibility change inside container, here showing the
     * error layout.
     */
    override fun showLoader() {
        TransitionManager.beginDelayedTransition(
            planBinding.container,
            Fade(Fade.OUT),
        )
        ViewVisibility.show(planBinding.layoutError.root)
    }

    override fun showLoading() = Unit

    /**
     * Shows a one-button dialog that only dismisses itself; nothing happens if the fragment has no
     * context (detached).
     */
    override fun hideLoading() {
        context?.also { contextNonNull ->
            AlertDialog.Builder(contextNonNull)
                .setTitle(ResourceIds.dialog_title)
                .setMessage(ResourceIds.dialog_message)
                .setPositiveButton(ResourceIds.dialog_ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(planBinding.layoutError) {
            button.setOnClickListener {
                workoutPlanPresenter.retryLoad()
            }
        }
        // Order matters here: the toolbar comes from the subclass, then the presenter is attached,
        // and the argument date is set before onStartHook runs.
        initToolbar()
        attachPresenter(workoutPlanPresenter)
        selectDateFromArguments()
        workoutPlanPresenter.onStartHook()
    }

    override fun showEmptyState() {
        // The result returns through trainingResultLauncher to onTrainingResult.
        trainingResultLauncher.launch(
            SyncBaseActivity.createIntent(requireContext(), ContentCategory.TRAININGS),
        )
    }

    override fun onWorkoutUpdated() = Unit

    override fun showWorkouts() {
        val fragment = childFragmentManager.findFragmentById(ViewIds.workout_container)
        // Reloads only when the container holds a WorkoutDetailsFragment (the project's
        // WorkoutFragment); otherwise nothing happens.
        if (fragment != null && fragment is WorkoutDetailsFragment) {
            fragment.reloadPlan()
        }
    }

    override fun showTraining(program: TrainingProgramMetadata) {
        listener.onProgramReturned(program)
    }

    override fun loadData() {
        listener.openTrainingListScreen()
    }

    override fun reloadPlan() {
        workoutPlanPresenter.removeCurrentDate()
    }

    override fun onTrainingsEmpty() = Unit

    /**
     * Reuses the first WorkoutDetailsFragment child to change its date. Otherwise it puts a new
     * one for that date into workout_container; commit is asynchronous, so the fragment is added
     * later.
     */
    override fun showHeader(date: String) {
        val workoutDetailsFragment: WorkoutDetailsFragment? = childFragmentManager.fragments
            .filterIsInstance<WorkoutDetailsFragment>()
            .firstOrNull()
        if (workoutDetailsFragment != null) {
            workoutDetailsFragment.onDateChanged(date)
        } else {
            childFragmentManager.beginTransaction()
                .replace(ViewIds.workout_container, WorkoutDetailsFragment.newInstance(date))
                .commit()
        }
    }

    /**
     * Mirror of showLoader: fades the error layout out.
     */
    override fun hideLoader() {
        TransitionManager.beginDelayedTransition(
            planBinding.container,
            Fade(Fade.IN),
        )
        ViewVisibility.hide(planBinding.layoutError.root)
    }

    override val hostActivity: Activity
        get() = requireActivity()

    override fun setSubtitle(date: String) {
        listener.openWorkoutForDate(date, false)
    }

    override fun scrollTo(programId: Int) {
        // The result returns through programsResultLauncher to onProgramsResult.
        programsResultLauncher.launch(
            AnnouncementContainer.createIntent(
                requireContext(),
                SecondaryValueAnnouncementAction(programId),
            ),
        )
    }

    companion object {

        /**
         * Builds the concrete ProgramDatesFragment. A null dateToSelect is stored as null, so
         * selectDateFromArguments then does nothing.
         */
        fun newInstance(
            localData: Boolean = false,
            dateToSelect: String?,
        ): ProgramDatesFragment {
            return ProgramDatesFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("extra-local-data", localData)
                bundle.putString("extra-date-to-select", dateToSelect)
                arguments = bundle
            }
        }

        /**
         * The parent fragment must implement this, or attachListener throws in onCreate.
         */
        interface WorkoutPlanFragmentListener {
            fun openTrainingListScreen(openedSection: TrainingSection? = null)
            fun onResultHandled()
            fun onProgramReturned(program: TrainingProgramMetadata)
            fun openWorkoutForDate(date: String, freshStart: Boolean)
        }
    }
}
