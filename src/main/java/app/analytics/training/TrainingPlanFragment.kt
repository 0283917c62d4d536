/*
 * Hosts the training tab's child screens in one frame and routes between them. Program choices,
 * dates and access reloads go on to the injected presenter, while filter and settings requests
 * swap the frame's child here. The presenter answers through TrainingHostView, which swaps a
 * child, toggles the progress overlay or calls one of the subclass's abstract openers. The binding
 * lives only from onCreateView to onDestroyView, and the presenter is attached again on every new
 * view.
 */
package app.analytics.training

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import app.databinding.NetworkErrorContainerBinding
import app.ext.hide
import app.ext.show
import app.content.AlertType
import app.fragment.ProgramSettingsFragment
import app.hilt.BaseProgramsFilterResultsFragment
import app.livestream2.LiveStream
import app.main.BaseWorkoutPlanFragment
import app.pages.ui.BaseNavigationFragment
import app.tiles.TrainingProgramMetadata
import app.training.TrainingDay
import app.training.Workout
import app.trainings.filter.ProgramsFilterFragment
import java.time.LocalDate
import javax.inject.Inject
import pl.lanvovio.dietandtraining.R
import talvador.TalvaDorFragment
import trainings.sections.TrainingSection
import trainings.sections.TrainingSectionsFragment

/**
 * The training tab's host screen (fragment_trainings_wrapper): its child screens (the workout plan, the
 * training sections, a program's settings) in the frame, over which the presenter checks the user's access
 * and picks the first one. TrainingHostFragment opens the screens; this base joins its children's requests
 * to them. The first commit names it only through its Hilt base and members injector; written from them,
 * from its subclass and from the listeners its children cast their parent to.
 */
abstract class TrainingPlanFragment : BaseNavigationFragment<TrainingHostView>(), TrainingHostView,
    TrainingSectionsFragment.Companion.TrainingSectionsFragmentListener,
    BaseWorkoutPlanFragment.Companion.WorkoutPlanFragmentListener,
    ProgramSettingsFragment.Companion.Listener,
    BaseProgramsFilterResultsFragment.Companion.ProgramListFragmentListener,
    ProgramsFilterFragment.Companion.ProgramsFilterFragmentListener {

    /**
     * Filled by the members injector before the view is made; because it is lateinit, a read
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: TrainingHostPresenter

    /**
     * Non-null only while the view exists; the progress calls read it with a safe call, so they do
     * nothing when there is no view.
     */
    private var binding: NetworkErrorContainerBinding? = null

    /** Set once the first screen was chosen, so a recreated view keeps the children it restores. */
    private var initialized = false

    override val containerId: Int
        get() = R.id.frame

    abstract fun openSingleWorkout(training: Workout)

    abstract fun showLiveStream(liveStream: LiveStream)

    /** A program day's workout (the program details screen's request): its preview. */
    abstract fun openWorkout(workout: TrainingDay)

    abstract fun openRemindersPopup()

    abstract fun openWorkoutPlanFrom(startDate: String)

    /** A sub-screen named from outside the tab (a deep link): the sections forward it to the programs page. */
    open fun openSubScreen(subScreen: String, arg: Any?) = openSubScreen(subScreen, arg?.toString())

    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<NetworkErrorContainerBinding>(inflater, LayoutIds.fragment_trainings_wrapper, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before initialize, so the view is in place for any call initialize makes back
        // to it.
        attachPresenter(presenter)
        // True for every view after the first. A view rebuilt from the back stack keeps
        // initialized, and a recreated instance starts false but has savedInstanceState; only a
        // first open passes false.
        presenter.initialize(initialized || savedInstanceState != null, true)
        initialized = true
    }

    override fun onDestroyView() {
        // Nulled before super so nothing holds the destroyed view; later overlay calls become
        // no-ops.
        binding = null
        super.onDestroyView()
    }

    // The sections' requests

    override fun onTrainingSelected(training: Workout) = openSingleWorkout(training)

    override fun onLiveStreamSelected(liveStream: LiveStream) = showLiveStream(liveStream)

    override fun onProgramSelected(program: TrainingProgramMetadata) = presenter.showProgram(program)

    /** The programs page's filter request (the sections forward it as a refresh request): the filter screen. */
    override fun onRefreshRequested() = replaceFragment(
        ProgramsFilterFragment.newInstance(),
        true,
        ProgramsFilterFragment::class.java.name,
    )

    /** The filters applied: the programs they leave. */
    override fun onApplyFilters() = replaceFragment(
        BaseProgramsFilterResultsFragment.newInstance(),
        true,
        BaseProgramsFilterResultsFragment::class.java.name,
    )

    /** The programs page narrowed its list (a group, a forwarded filter): the results, titled. */
    override fun onProgramsFiltered(programs: List<TrainingProgramMetadata>, filteredGroupTitle: String?) = replaceFragment(
        BaseProgramsFilterResultsFragment.newInstance(filteredGroupTitle),
        true,
        BaseProgramsFilterResultsFragment::class.java.name,
    )

    // The workout plan's requests

    override fun onResultHandled() = presenter.reloadUserAccess()

    override fun onProgramReturned(program: TrainingProgramMetadata) = presenter.showProgram(program)

    /**
     * date must be ISO year-month-day text, and LocalDate.parse throws DateTimeParseException on
     * anything else.
     */
    override fun openWorkoutForDate(date: String, freshStart: Boolean) = presenter.onDateSelected(LocalDate.parse(date))

    // The program settings' requests

    override fun onStartDateSelected(startDate: String) = openWorkoutPlanFrom(startDate)

    override fun onSettingsOpened() = openRemindersPopup()

    /** A program with a restriction (pregnancy) is joined once the user confirms its alert. */
    override fun onSettingsClosed() {
        // The listener is registered before the alert is shown, and on the same child manager the
        // alert is shown in, so the alert's result reaches it. A new registration replaces the
        // previous one for the key, and the listener goes away with this fragment's lifecycle. Any
        // result refreshes the first ProgramSettingsFragment child, and does nothing if there is
        // none.
        childFragmentManager.setFragmentResultListener("TalvaDorResult", this) { _, _ ->
            childFragmentManager.fragments.filterIsInstance<ProgramSettingsFragment>().firstOrNull()?.refreshPresenter()
        }
        TalvaDorFragment.createInstance(AlertType.Confirm).show(childFragmentManager, TalvaDorFragment::class.java.name)
    }

    // The presenter's

    /** A program chosen in the list: its settings, where the user joins it. */
    override fun openTrainingPlan(programMetadata: TrainingProgramMetadata) = replaceFragment(
        ProgramSettingsFragment.newInstance(programMetadata),
        true,
        ProgramSettingsFragment::class.java.name,
    )

    /**
     * The back-stack flag is true only when the frame already holds a child, so a first open
     * leaves nothing to go back to.
     */
    override fun showProgramsList() = openSectionWithBackStack(childFragmentManager.fragments.isNotEmpty(), TrainingSection.PROGRAMS)

    override fun showSingleWorkoutsList() = openSingleWorkouts()

    override fun refreshScreen() = presenter.refreshUserData()

    override fun showProgress() {
        binding?.overlay?.show()
    }

    override fun hideProgress() {
        binding?.overlay?.hide()
    }

    override fun reloadPlan() = openWorkoutPlanScreen()

    /**
     * Passes a null section with no back-stack entry: the same call showProgramsList makes on a
     * first open, but without naming a section.
     */
    override fun onTrainingsEmpty() = openSectionWithBackStack(false, null)

    override val hostActivity: Activity
        get() = requireActivity()
}
