/*
 * Keeps the training program list for a screen as a StateFlow of ProgramsView, along with the
 * filter panel state in LiveData. Program data comes from two GuideRepository subscriptions,
 * cached channels and details, and both feed handleLoadedPrograms, which publishes a SUCCESS view.
 * A completion observer flips the ended flag and re-renders the last details payload, so the
 * active program is hidden once it has ended. initFilter must run before any filter toggle,
 * because each toggle changes the selection lists in screenState and then runs the lateinit filter
 * again. Analytics events are logged through BaseViewModel.log, and a logout event resets the
 * program flags.
 */
package app.training.programs

import analytics.purchase.EventSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.training.FilterResultsObject
import app.analytics.training.TrainingPlanDetailsEvent
import app.analytics.training.TrainingPlanFilterAppliedEvent
import app.analytics.training.TrainingPlanFilterObject
import app.analytics.training.TrainingPreselectEvent
import app.analytics.training.WorkoutCategoryTapEvent
import app.analytics.training.WorkoutCategoryViewEvent
import app.bindings.ProgramState
import app.evnotix.Action
import app.navigation4.ActionProvider
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramMetadata
import app.tiles.TrainingPrograms
import app.training2.GuideRepository
import app.trainings.filter.FilterScreenState
import app.trainings.filter.ProgramFilter
import app.trainings.filter.model.DifficultyLevel as DaysFilter
import app.trainings.filter.model.FilterDifficulty as DifficultyFilter
import app.trainings.filter.model.TrainingLocation as DurationFilter
import app.trainings.filter.model.EquipmentFilter
import app.trainings.filter.model.Filter
import app.trainings.filter.model.Filters as FilterSelection
import app.trainings.filter.model.InstructorFilter
import app.trainings.filter.model.LabelFilter
import app.trainings.filter.model.Environment as LocationFilter
import app.trainings.filter.model.TrainingTypeItem as TypeFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import presentation.base.BaseViewModel
import training.TrainingCompletedObserver
import training.TrainingFiltersFlagQuery
import java.util.Locale

/**
 * The logout provider is only read in init, so it is not kept as a field.
 */
abstract class TrainingsViewModel(
    private val trainingsDataService: GuideRepository,
    private val checkIfTrainingProgramEnded: TrainingCompletedObserver,
    private val checkIfFiltersEnabled: TrainingFiltersFlagQuery,
    getLogoutEventUseCase: ActionProvider,
) : BaseViewModel() {

    private val state = MutableStateFlow(ProgramsView())
    val stateFlow: StateFlow<ProgramsView> = state
    /**
     * Cleared to null at render time whenever ended is true, so the view never shows a program
     * that has ended.
     */
    private var activeProgram: TrainingProgramMetadata? = null
    /**
     * Set by the completion observer and reset to false by switchProgram and by logout.
     */
    private var ended = false
    /**
     * While true, the next loadPrograms call subscribes to details as well as to cached channels.
     */
    private var firstLoad = true
    /**
     * Holds only the last non-null details payload; cached-channel payloads are not stored, so a
     * completion change re-renders details data.
     */
    private var latestPrograms: TrainingPrograms? = null
    var programs = listOf<TrainingProgramCategory>()
        private set

    /**
     * Starts non-null, and resetFilters, applyFilters, onFilterChanged and submitFilters
     * dereference it with !!, so it must never be set to null.
     */
    val screenState = MutableLiveData<FilterScreenState?>(FilterScreenState())
    /**
     * Assigned only by initFilter; applyFilters reached through onFilterChanged before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: ProgramFilter
    /**
     * The flag query runs once, on the first isFilterEnabled call, and the result is reused
     * afterwards.
     */
    private val filtersEnabled: Boolean by lazy {
        checkIfFiltersEnabled.runWithUnit()
    }

    /**
     * The completion observer subscribes before the first load; a completion value that arrives
     * before any details payload only updates ended, because latestPrograms is still null.
     */
    init {
        observeProgramSelection()
        loadPrograms()
        // Reset the program state when the user logs out
        getLogoutEventUseCase()
            .onEach {
                // Setting firstLoad back to true makes the next loadPrograms call subscribe to
                // details again, even from a SUCCESS state.
                activeProgram = null
                ended = false
                firstLoad = true
            }
            .launchIn(viewModelScope)
    }

    fun isFilterEnabled(): Boolean = filtersEnabled

    /**
     * Example: with state SUCCESS, reload false and firstLoad false, only a new cached-channel
     * subscription is added. With state ERROR, the view switches to DOWNLOADING and details are
     * subscribed too. Each call that gets past the guard adds another cached-channel subscription.
     */
    fun loadPrograms(reload: Boolean = false) {
        val currentState = state.value
        // Returning here keeps a pending download from being reset to DOWNLOADING again or
        // subscribed twice.
        if (currentState.state == ProgramState.DOWNLOADING) return
        if (currentState.state != ProgramState.SUCCESS) {
            state.value = ProgramsView(state = ProgramState.DOWNLOADING)
            firstLoad = true
        }
        observePrograms()
        if (reload || firstLoad) {
            firstLoad = false
            observeTrainings()
        }
    }

    /**
     * Null payloads are ignored here, while a null details payload shows ERROR.
     */
    private fun observePrograms() {
        addDisposable(trainingsDataService.observeCachedChannels { trainingProgramInfo ->
            trainingProgramInfo?.let { handleLoadedPrograms(it) }
        })
    }

    /**
     * A null payload and the error callback both replace the view with a bare ERROR state, but the
     * programs property keeps its last categories.
     */
    private fun observeTrainings() {
        addDisposable(trainingsDataService.observeDetails(onNext = {
            it?.let { programInfo ->
                handleLoadedPrograms(programInfo)
                // The completion subscription re-renders this payload when a later change of
                // the ended flag arrives.
                latestPrograms = programInfo
            } ?: run { state.value = ProgramsView(state = ProgramState.ERROR) }
        }) {
            state.value = ProgramsView(state = ProgramState.ERROR)
        })
    }

    /**
     * Example: categories A with ids 1, 2 and B with ids 2, 3 flatten to 1, 2, 2, 3, and
     * distinctBy keeps the first of each, giving 1, 2, 3. Categories still list program 2 twice.
     */
    private fun handleLoadedPrograms(programInfo: TrainingPrograms) {
        programs = programInfo.categories
        activeProgram = if (ended) null else programInfo.activeProgram
        val flattenedList = programs.flatMap { it.programs }
        val uniqueList = flattenedList.distinctBy { it.id }
        state.value = ProgramsView(
            state = ProgramState.SUCCESS,
            categories = programs,
            programs = uniqueList,
            activeProgram = activeProgram,
            description = programInfo.description
        )
    }

    /**
     * init calls this without programInfo, so re-renders use latestPrograms.
     */
    private fun observeProgramSelection(programInfo: TrainingPrograms? = null) {
        addDisposable(checkIfTrainingProgramEnded.observeCompletion(Action.Marker())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { data ->
                if (data != ended) {
                    // Re-rendering only on a change keeps repeated identical completion values
                    // from rebuilding the view.
                    ended = data
                    (programInfo ?: latestPrograms)?.let { handleLoadedPrograms(it) }
                }
            })
    }

    /**
     * The old selection lists are cleared in place first, so any holder of that object sees them
     * emptied. Then fresh selections replace them, available filters go back to the initFilter
     * snapshot, and every program is shown again.
     */
    fun resetFilters() {
        screenState.value!!.selection.clear()
        // apply mutates the same FilterScreenState, and the reassignment is what notifies LiveData
        // observers.
        screenState.value = screenState.value?.apply {
            selection = FilterSelection()
            appliedSelection = FilterSelection()
            availableFilters = initialFilters
            programs = state.value.programs.toList()
        }
    }

    /**
     * Builds the filter from the current de-duplicated programs, so it should run after a SUCCESS
     * view. initialFilters is the snapshot that resetFilters restores.
     */
    fun initFilter() {
        filter = ProgramFilter(state.value.programs)
        screenState.value = screenState.value?.apply {
            availableFilters = filter.availableFilters
            initialFilters = filter.availableFilters
            programs = state.value.programs.toList()
            selectedProgramId = state.value.activeProgram?.id
        }
    }

    /**
     * filterPrograms returns the matching programs and the narrowed options. For each category,
     * appliedSelection is the full option list followed by the narrowed list, concatenated.
     */
    private fun applyFilters() {
        val selection = screenState.value!!.selection
        val filteredData = filter.filterPrograms(selection)
        screenState.value = screenState.value?.apply {
            programs = filteredData.filteredPrograms.toList()
            availableFilters = filteredData.availableFilters
            appliedSelection = FilterSelection().apply {
                environments = (filter.availableFilters.environments + filteredData.availableFilters.environments).toMutableList()
                difficulties =
                    (filter.availableFilters.difficulties + filteredData.availableFilters.difficulties).toMutableList()
                instructors =
                    (filter.availableFilters.instructors + filteredData.availableFilters.instructors).toMutableList()
                muscleGroups = (filter.availableFilters.muscleGroups + filteredData.availableFilters.muscleGroups).toMutableList()
                difficultyLevels = (filter.availableFilters.difficultyLevels + filteredData.availableFilters.difficultyLevels).toMutableList()
                locations = (filter.availableFilters.locations + filteredData.availableFilters.locations).toMutableList()
                equipment =
                    (filter.availableFilters.equipment + filteredData.availableFilters.equipment).toMutableList()
                trainingTypes = (filter.availableFilters.trainingTypes + filteredData.availableFilters.trainingTypes).toMutableList()
            }
        }
    }

    /**
     * All eight toggles share this pattern: they add the value if it is absent (by equals), remove
     * it otherwise, then filter again at once.
     */
    private fun toggleLabel(selection: MutableList<LabelFilter>, filter: LabelFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleDifficulty(selection: MutableList<DifficultyFilter>, filter: DifficultyFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleInstructor(selection: MutableList<InstructorFilter>, filter: InstructorFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleLocation(selection: MutableList<LocationFilter>, filter: LocationFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleDay(selection: MutableList<DaysFilter>, filter: DaysFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleDuration(selection: MutableList<DurationFilter>, filter: DurationFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleEquipment(selection: MutableList<EquipmentFilter>, filter: EquipmentFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    private fun toggleType(selection: MutableList<TypeFilter>, filter: TypeFilter) {
        if (filter !in selection) selection.add(filter) else selection.remove(filter)
        applyFilters()
    }

    /**
     * Only logs analytics; nothing here navigates.
     */
    fun openDetails(id: String) {
        log(WorkoutCategoryTapEvent(id))
    }

    fun openTraining(id: String) {
        log(WorkoutCategoryViewEvent(id))
    }

    /**
     * The flag is true only when the id matches the current active program, and false when there
     * is none.
     */
    fun deselectProgram(programId: Int) {
        log(TrainingPlanDetailsEvent(programId, activeProgram?.id == programId))
    }

    fun sendEvent(event: EventSource) {
        log(event)
    }

    /**
     * Each filter subtype toggles its own selection list, under the names used here: DaysFilter
     * goes to difficultyLevels and DurationFilter to locations. A Filter of any other type changes
     * nothing but is still logged.
     */
    fun onFilterChanged(filter: Filter) {
        val selection = screenState.value!!.selection
        when (filter) {
            is LocationFilter -> toggleLocation(selection.environments, filter)
            is DifficultyFilter -> toggleDifficulty(selection.difficulties, filter)
            is InstructorFilter -> toggleInstructor(selection.instructors, filter)
            is LabelFilter -> toggleLabel(selection.muscleGroups, filter)
            is DaysFilter -> toggleDay(selection.difficultyLevels, filter)
            is DurationFilter -> toggleDuration(selection.locations, filter)
            is EquipmentFilter -> toggleEquipment(selection.equipment, filter)
            is TypeFilter -> toggleType(selection.trainingTypes, filter)
        }
        // The selection is logged after every toggle, not only on an explicit submit.
        submitFilters()
    }

    /**
     * Logs only environments, difficulties and instructors. Environment names are lowercased in
     * the default locale with underscores removed, so FOO_BAR becomes foobar, while instructor
     * names are sent as they are.
     */
    fun submitFilters() {
        screenState.value!!.selection.apply {
            val locations = this.environments.map { it.name.lowercase(Locale.getDefault()).replace("_", "") }
            val difficulties = this.difficulties.map { it.name.lowercase(Locale.getDefault()) }
            val instructors = this.instructors.map { it.name }
            log(TrainingPlanFilterAppliedEvent(locations, difficulties, instructors))
        }

    }

    fun onBackPressed() {
        log(FilterResultsObject.INSTANCE)
    }

    fun onBack() {
        log(TrainingPlanFilterObject.INSTANCE)
    }

    /**
     * The view shows the new program at once, and the forced reload then re-subscribes to details,
     * whose payload sets activeProgram again. If a download is pending, loadPrograms returns early
     * and no reload happens.
     */
    fun switchProgram(activeProgram: TrainingProgramMetadata) {
        this.activeProgram = activeProgram
        ended = false
        state.value = state.value.copy(activeProgram = activeProgram)
        loadPrograms(true)
    }

    /**
     * Uses the same active-program match as deselectProgram, but logs a preselect event.
     */
    fun preselectProgram(programId: Int) {
        log(TrainingPreselectEvent(programId, activeProgram?.id == programId))
    }
}
