/*
 * Runs a filter screen for the programs list and keeps it in sync with the activity-scoped
 * ProgramsViewModel. Ten fixed toggle buttons are split into difficulty, count and duration
 * groups, and three adapter lists hold instructors, labels and equipment. A tap on any of them
 * goes to viewModel.onFilterChanged. The view model's screenState comes back through handleView,
 * which re-renders the lists, enables or disables buttons and updates the apply button.
 * filterButtons holds each button's view and ON/OFF state, so setupFilters must build it before
 * reloadFilters or any click reads it. The parent fragment must implement
 * ProgramsFilterFragmentListener, which onCreate checks and Apply calls.
 */
package app.trainings.filter

import android.os.Bundle
import android.view.View
import analytics.purchase.AnalyticManager
import api.operations.BodyImages
import api.operations.LayoutIds
import api.operations.ResourceIds
import api.operations.ViewIds
import app.databinding.TrainingsFilterBinding as FragmentProgramsFilterBinding
import app.ext.hide
import app.ext.show
import app.trainings.filter.model.DifficultyLevel as Count
import app.trainings.filter.model.FilterDifficulty as Difficulty
import app.trainings.filter.model.TrainingLocation as Duration
import app.trainings.filter.model.EquipmentFilter
import app.trainings.filter.model.Filter
import app.trainings.filter.model.FilterState.OFF
import app.trainings.filter.model.FilterState.ON
import app.trainings.filter.model.InstructorFilter
import app.trainings.filter.model.LabelFilter
import app.trainings.filter.model.Filters as ProgramFilters
import app.trainings.filter.model.toggleFilterState
import app.training.programs.ProgramsView
import app.training.programs.ProgramsViewModel
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import selrara.EquipmentAdapter
import selrara.EquipmentAdapter.EquipmentClickListener
import selrara.InstructorAdapter
import selrara.InstructorAdapter.InstructorClickListener
import selrara.LabelAdapter
import selrara.LabelAdapter.LabelClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

/**
 * Implements the three adapter click interfaces and View.OnClickListener so that it can pass
 * itself as the listener to every adapter, fixed button and the apply button.
 */
class ProgramsFilterFragment :
    BaseFragment(LayoutIds.fragment_filter_bottom),
    View.OnClickListener,
    LabelClickListener,
    InstructorClickListener,
    EquipmentClickListener {

    private val binding by fragmentViewBinding(FragmentProgramsFilterBinding::bind)
    /**
     * Scoped to the activity, so the filter data survives this fragment's view being destroyed and
     * created again.
     */
    private val viewModel by activityViewModels<ProgramsViewModel>()
    /**
     * Set once in onCreate from the parent fragment, and called only when Apply is tapped.
     */
    private lateinit var listener: ProgramsFilterFragmentListener
    /**
     * Built on the first setupFilters call and kept on the fragment instance afterwards, so ON/OFF
     * states outlive view recreation. Reading it before setupFilters throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterButtons: FilterButtons

    /**
     * Holds ten entries: three difficulty, three count and four duration. onClick uses the keys to
     * decide whether a click is a fixed filter toggle, and findFilterButton casts the values to
     * Filter, so every value must be a Filter.
     */
    private val viewIdToFilter =
        mapOf(
            ViewIds.filter_difficulty_easy to Difficulty.EASY,
            ViewIds.filter_difficulty_medium to Difficulty.MEDIUM,
            ViewIds.filter_difficulty_hard to Difficulty.HARD,
            ViewIds.filter_count_low to Count.LOW,
            ViewIds.filter_count_medium to Count.MEDIUM,
            ViewIds.filter_count_high to Count.HIGH,
            ViewIds.filter_duration_low to Duration.LOW,
            ViewIds.filter_duration_low_medium to Duration.LOW_MEDIUM,
            ViewIds.filter_duration_medium_high to Duration.MEDIUM_HIGH,
            ViewIds.filter_duration_high to Duration.HIGH,
        )

    /**
     * A parent of the wrong type, and also a null parent (casting null to a non-null type throws),
     * is reported as ClassCastException with a readable message.
     */
    private fun attachListener() {
        try {
            listener = parentFragment as ProgramsFilterFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramFilterFragmentListener")
        }
    }

    /**
     * The observers deliver only once the view reaches STARTED, after onViewCreated has returned,
     * so filterButtons already exists when the first value arrives.
     */
    private fun observeViewModel() {
        observeSharedState()
        observeState()
        observeUserEvents()
    }

    /**
     * repeatOnLifecycle cancels the collection when the view drops below STARTED and relaunches it
     * when the view reaches STARTED again. viewLifecycleOwner is captured once so the launch and
     * the lifecycle belong to the same view.
     */
    private fun observeSharedState() {
        val stateFlow = viewModel.stateFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { view ->
                    handleStateChange(view)
                }
            }
        }
    }

    /**
     * The emitted value is only checked for null; any non-null emission triggers a full reload
     * from screenState.
     */
    private fun handleStateChange(view: ProgramsView?) {
        if (view == null) {
            return
        }
        reloadFilters()
    }

    /**
     * If the cached screen state has no filters yet, this asks the view model to build them, and
     * the result arrives later through observeState. Otherwise it repaints the buttons from their
     * stored states and renders the current state at once. With a null screenState the else branch
     * still runs: setActiveProgramId is skipped, the buttons are repainted, and handleView returns
     * straight away.
     */
    private fun reloadFilters() {
        val screenState = viewModel.screenState.value
        if (screenState?.allFilters?.isEmpty == true) {
            viewModel.initFilter()
        } else {
            screenState?.setActiveProgramId(viewModel.stateFlow.value?.activeProgram?.id)
            updateFilterButtons()
            handleView(viewModel.screenState.value)
        }
    }

    private fun observeState() {
        viewModel.screenState.observe(viewLifecycleOwner, ::handleView)
    }

    /**
     * Each event value is passed to handleFailure.
     */
    private fun observeUserEvents() {
        viewModel.events.observe(viewLifecycleOwner, ::handleFailure)
    }

    /**
     * With selections, the order of steps matters: buttons listed in view.reset are enabled first,
     * then those in unavailableFilters are disabled, so a value in both ends up disabled. Without
     * selections, every fixed button is reset and the count is shown before the apply button is
     * settled. For example, with zero programs, showResultCount(0) enables the button and
     * updateApplyButton then disables it and restores the plain text.
     */
    private fun handleView(view: ProgramsFilterView?) {
        if (view == null) return

        if (view.selectedFilters.hasFilters) {
            renderFilters(view.allFilters, view.selectedFilters, view.unavailableFilters)
            resetFilterStates(view.reset)
            updateFilterStates(view.unavailableFilters)
            showClearButton()
        } else {
            initFilterCounts(view.programs.size)
            renderFilters(view.allFilters, view.selectedFilters, view.unavailableFilters)
            hideClearButton()
        }
        updateApplyButton(view.programs)
    }

    /**
     * A non-empty list shows its size on the button; an empty list disables the button.
     */
    private fun updateApplyButton(programs: List<Any>) {
        if (programs.isNotEmpty()) {
            showResultCount(programs.size)
        } else {
            disableApplyButton()
        }
    }

    /**
     * Only the three fixed groups are disabled here; unavailable instructors, labels and equipment
     * reach their adapters through renderFilters instead.
     */
    private fun updateFilterStates(programFilters: ProgramFilters) {
        updateSetFilterStates(programFilters)
        updateTextFilterStates(programFilters)
        updateLabelFilterStates(programFilters)
    }

    /**
     * For each difficulty in the set, the matching button view is disabled and redrawn. A value
     * with no map entry or a null view is skipped by the safe calls, and other values fall into
     * the empty else.
     */
    private fun updateSetFilterStates(programFilters: ProgramFilters) {
        programFilters.difficulties.forEach {
            when (it) {
                Difficulty.EASY ->
                    filterButtons.difficultyButtons[Difficulty.EASY]?.view?.apply {
                        disable()
                        updateState()
                    }

                Difficulty.MEDIUM ->
                    filterButtons.difficultyButtons[Difficulty.MEDIUM]?.view?.apply {
                        disable()
                        updateState()
                    }

                Difficulty.HARD ->
                    filterButtons.difficultyButtons[Difficulty.HARD]?.view?.apply {
                        disable()
                        updateState()
                    }

                else -> {}
            }
        }
    }

    /**
     * Same pattern for the count group, whose three buttons are keyed LOW, MEDIUM and HIGH.
     */
    private fun updateTextFilterStates(programFilters: ProgramFilters) {
        programFilters.counts.forEach {
            when (it) {
                Count.LOW ->
                    filterButtons.countButtons[Count.LOW]?.view?.apply {
                        disable()
                        updateState()
                    }

                Count.MEDIUM ->
                    filterButtons.countButtons[Count.MEDIUM]?.view?.apply {
                        disable()
                        updateState()
                    }

                Count.HIGH ->
                    filterButtons.countButtons[Count.HIGH]?.view?.apply {
                        disable()
                        updateState()
                    }

                else -> {}
            }
        }
    }

    /**
     * Same pattern for the duration group, whose four buttons run from LOW to HIGH.
     */
    private fun updateLabelFilterStates(programFilters: ProgramFilters) {
        programFilters.durations.forEach {
            when (it) {
                Duration.LOW ->
                    filterButtons.durationButtons[Duration.LOW]?.view?.apply {
                        disable()
                        updateState()
                    }

                Duration.LOW_MEDIUM ->
                    filterButtons.durationButtons[Duration.LOW_MEDIUM]?.view?.apply {
                        disable()
                        updateState()
                    }

                Duration.MEDIUM_HIGH ->
                    filterButtons.durationButtons[Duration.MEDIUM_HIGH]?.view?.apply {
                        disable()
                        updateState()
                    }

                Duration.HIGH ->
                    filterButtons.durationButtons[Duration.HIGH]?.view?.apply {
                        disable()
                        updateState()
                    }

                else -> {}
            }
        }
    }

    /**
     * Fills the format string with the program count, for example size 7 for seven programs, and
     * re-enables the button.
     */
    private fun showResultCount(size: Int) {
        binding.applyButton.text =
            getString(ResourceIds.programs_apply_format, size)
        binding.applyButton.isEnabled = true
    }

    /**
     * The reverse of updateFilterStates: it enables the listed buttons in the same three groups.
     */
    private fun resetFilterStates(programFilters: ProgramFilters) {
        resetSetFilterStates(programFilters)
        resetTextFilterStates(programFilters)
        resetLabelFilterStates(programFilters)
    }

    private fun resetSetFilterStates(programFilters: ProgramFilters) {
        programFilters.difficulties.forEach {
            when (it) {
                Difficulty.EASY ->
                    filterButtons.difficultyButtons[Difficulty.EASY]?.view?.apply {
                        enable()
                        updateState()
                    }

                Difficulty.MEDIUM ->
                    filterButtons.difficultyButtons[Difficulty.MEDIUM]?.view?.apply {
                        enable()
                        updateState()
                    }

                Difficulty.HARD ->
                    filterButtons.difficultyButtons[Difficulty.HARD]?.view?.apply {
                        enable()
                        updateState()
                    }

                else -> {}
            }
        }
    }

    private fun resetTextFilterStates(programFilters: ProgramFilters) {
        programFilters.counts.forEach {
            when (it) {
                Count.LOW ->
                    filterButtons.countButtons[Count.LOW]?.view?.apply {
                        enable()
                        updateState()
                    }

                Count.MEDIUM ->
                    filterButtons.countButtons[Count.MEDIUM]?.view?.apply {
                        enable()
                        updateState()
                    }

                Count.HIGH ->
                    filterButtons.countButtons[Count.HIGH]?.view?.apply {
                        enable()
                        updateState()
                    }

                else -> {}
            }
        }
    }

    private fun resetLabelFilterStates(programFilters: ProgramFilters) {
        programFilters.durations.forEach {
            when (it) {
                Duration.LOW ->
                    filterButtons.durationButtons[Duration.LOW]?.view?.apply {
                        enable()
                        updateState()
                    }

                Duration.LOW_MEDIUM ->
                    filterButtons.durationButtons[Duration.LOW_MEDIUM]?.view?.apply {
                        enable()
                        updateState()
                    }

                Duration.MEDIUM_HIGH ->
                    filterButtons.durationButtons[Duration.MEDIUM_HIGH]?.view?.apply {
                        enable()
                        updateState()
                    }

                Duration.HIGH ->
                    filterButtons.durationButtons[Duration.HIGH]?.view?.apply {
                        enable()
                        updateState()
                    }

                else -> {}
            }
        }
    }

    private fun renderFilters(
        allFilters: ProgramFilters,
        selectedFilters: ProgramFilters,
        unavailableFilters: ProgramFilters,
    ) {
        // Only the adapter lists are rebuilt here; the fixed buttons are handled by the update and
        // reset methods in handleView.
        renderAllFilters(
            allFilters,
            selectedFilters,
            unavailableFilters,
        )
    }

    // Returns null when a switched-off button is disabled, so the click is ignored
    private fun findFilterButton(view: View): FilterButton? {
        // The view id picks the group map, and viewIdToFilter supplies its key. onClick calls this
        // only for ids in viewIdToFilter, and all ten of them are covered by the three branches,
        // so the else branch is never reached from there.
        val button =
            when (view.id) {
                ViewIds.filter_difficulty_easy, ViewIds.filter_difficulty_medium, ViewIds.filter_difficulty_hard ->
                    filterButtons.difficultyButtons.getValue(viewIdToFilter.getValue(view.id) as Difficulty)

                ViewIds.filter_count_low, ViewIds.filter_count_medium, ViewIds.filter_count_high ->
                    filterButtons.countButtons.getValue(viewIdToFilter.getValue(view.id) as Count)

                ViewIds.filter_duration_low, ViewIds.filter_duration_low_medium,
                ViewIds.filter_duration_medium_high, ViewIds.filter_duration_high ->
                    filterButtons.durationButtons.getValue(viewIdToFilter.getValue(view.id) as Duration)

                else -> null
            }!!

        // The view model hears about the change only when a button is returned. For example,
        // tapping an OFF button whose view is disabled returns null with no call and no toggle,
        // while an ON button that is disabled is still reported and toggled.
        return when {
            button.state == OFF && button.view?.isEnabled == false -> {
                null
            }

            else -> {
                viewModel.onFilterChanged(viewIdToFilter.getValue(view.id) as Filter)
                button
            }
        }
    }

    /**
     * Redraws every button from its stored state without changing that state; used after views are
     * rebound or the filters are reloaded.
     */
    private fun updateFilterButtons() {
        filterButtons.allButtons.forEach { handleFilterButtonState(it) }
    }

    /**
     * Only ON and OFF change the view; any other state leaves the button as it is.
     */
    private fun handleFilterButtonState(filterButton: FilterButton?) {
        if (filterButton == null) return
        when (filterButton.state) {
            OFF -> deselectFilterButton(filterButton)
            ON -> selectFilterButton(filterButton)
            else -> {}
        }
    }

    /**
     * The adapters take their lists in the order all, unavailable, selected, while the parameters
     * here arrive as all, selected, unavailable, so each call reorders them.
     */
    private fun renderAllFilters(
        allFilters: ProgramFilters,
        selectedFilters: ProgramFilters,
        unavailableFilters: ProgramFilters,
    ) {
        setInstructorAdapter(
            allFilters.instructors,
            unavailableFilters.instructors,
            selectedFilters.instructors,
        )
        setProgramAdapter(
            allFilters.labels,
            unavailableFilters.labels,
            selectedFilters.labels,
        )
        setEquipmentAdapter(
            allFilters.equipment,
            unavailableFilters.equipment,
            selectedFilters.equipment,
        )
    }

    /**
     * Clear only asks the view model to reset; the buttons change when the new screen state comes
     * back through handleView.
     */
    private fun setupButtons() {
        binding.titleText.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvClear.setOnClickListener {
            resetAllFilters()
        }
    }

    /**
     * Labels are set on the bound views, filterButtons is then built or rebound to those same
     * views, and click listeners are attached last because they are read from filterButtons.
     */
    private fun setupFilters() {
        setupFilterLabels()
        initFilterButtons()
        setFilterClickListeners()
    }

    private fun setupFilterLabels() {
        setSetFilterLabels()
        setTextFilterLabels()
        setLabelFilterLabels()
    }

    /**
     * Sets the text and icon for the three buttons that initFilterButtons maps to the difficulty
     * group.
     */
    private fun setSetFilterLabels() {
        binding.tagsFilter.setText(getString(ResourceIds.filter_tags_title))
        binding.tagsFilter.setIcon(BodyImages.ic_difficulty_easy)
        binding.equipmentFilter.setText(getString(ResourceIds.filter_equipment_title))
        binding.equipmentFilter.setIcon(BodyImages.ic_difficulty_medium)
        binding.muscleFilter.setText(
            getString(ResourceIds.filter_muscle_title),
        )
        binding.muscleFilter.setIcon(BodyImages.ic_difficulty_hard)
    }

    /**
     * Sets the text for the three buttons mapped to the count group.
     */
    private fun setTextFilterLabels() {
        binding.proteinFilter.setText(getString(ResourceIds.exercises_filter_protein_label))
        binding.fatFilter.setText(getString(ResourceIds.exercises_filter_fat_label))
        binding.caloriesFilter.setText(getString(ResourceIds.exercises_filter_calories_label))
    }

    /**
     * Sets the text for the four buttons mapped to the duration group.
     */
    private fun setLabelFilterLabels() {
        binding.intensityFilter.setText(getString(ResourceIds.program_training_filter_intensity_title))
        binding.levelFilter.setText(getString(ResourceIds.program_training_filter_level_title))
        binding.ratingFilter.setText(getString(ResourceIds.filter_rating_title))
        binding.durationFilter.setText(getString(ResourceIds.program_training_filter_duration_title))
    }

    /**
     * The apply button shares this fragment's onClick with the filter buttons; onClick tells them
     * apart by view id.
     */
    private fun setFilterClickListeners() {
        filterButtons.allButtons
            .map { it.view }
            .forEach { it?.setOnClickListener(this) }
        binding.applyButton.setOnClickListener(this)
    }

    /**
     * On the first call, every button starts OFF and locationButtons is empty. On later calls for
     * a recreated view, the existing FilterButton objects keep their state and only receive the
     * new views, so a user's selections survive while the view model still holds its own copy.
     */
    private fun initFilterButtons() {
        if (!::filterButtons.isInitialized) {
            filterButtons =
                FilterButtons(
                    locationButtons = emptyMap(),
                    difficultyButtons =
                        mapOf(
                            Difficulty.EASY to
                                FilterButton(
                                    view = binding.tagsFilter,
                                    state = OFF,
                                ),
                            Difficulty.MEDIUM to
                                FilterButton(
                                    view = binding.equipmentFilter,
                                    state = OFF,
                                ),
                            Difficulty.HARD to
                                FilterButton(
                                    view = binding.muscleFilter,
                                    state = OFF,
                                ),
                        ),
                    countButtons =
                        mapOf(
                            Count.LOW to
                                FilterButton(
                                    view = binding.proteinFilter,
                                    state = OFF,
                                ),
                            Count.MEDIUM to
                                FilterButton(
                                    view = binding.fatFilter,
                                    state = OFF,
                                ),
                            Count.HIGH to
                                FilterButton(
                                    view = binding.caloriesFilter,
                                    state = OFF,
                                ),
                        ),
                    durationButtons =
                        mapOf(
                            Duration.LOW to
                                FilterButton(
                                    view = binding.intensityFilter,
                                    state = OFF,
                                ),
                            Duration.LOW_MEDIUM to
                                FilterButton(
                                    view = binding.levelFilter,
                                    state = OFF,
                                ),
                            Duration.MEDIUM_HIGH to
                                FilterButton(
                                    view = binding.ratingFilter,
                                    state = OFF,
                                ),
                            Duration.HIGH to
                                FilterButton(
                                    view = binding.durationFilter,
                                    state = OFF,
                                ),
                        ),
                )
        } else {
            // Entries missing from the maps are skipped by the safe calls instead of being
            // created.
            filterButtons.difficultyButtons[Difficulty.EASY]?.view = binding.tagsFilter
            filterButtons.difficultyButtons[Difficulty.MEDIUM]?.view = binding.equipmentFilter
            filterButtons.difficultyButtons[Difficulty.HARD]?.view = binding.muscleFilter

            filterButtons.countButtons[Count.LOW]?.view = binding.proteinFilter
            filterButtons.countButtons[Count.MEDIUM]?.view = binding.fatFilter
            filterButtons.countButtons[Count.HIGH]?.view = binding.caloriesFilter

            filterButtons.durationButtons[Duration.LOW]?.view = binding.intensityFilter
            filterButtons.durationButtons[Duration.LOW_MEDIUM]?.view = binding.levelFilter
            filterButtons.durationButtons[Duration.MEDIUM_HIGH]?.view = binding.ratingFilter
            filterButtons.durationButtons[Duration.HIGH]?.view = binding.durationFilter
        }
    }

    /**
     * A new adapter is created on every render, with the full list sorted by title. The heading
     * and the list are hidden together when there is nothing to show.
     */
    private fun setEquipmentAdapter(
        allFilters: List<EquipmentFilter>,
        unavailableFilters: List<EquipmentFilter>,
        selectedFilters: List<EquipmentFilter>,
    ) {
        binding.rvEquipments.adapter =
            EquipmentAdapter(
                allFilters.sortedBy { it.title },
                unavailableFilters,
                selectedFilters,
                this,
            )

        val hasItems = allFilters.isNotEmpty()
        binding.tvEquipment.isVisible = hasItems
        binding.rvEquipments.isVisible = hasItems
    }

    /**
     * Built the same way as the equipment list: sorted by title, and hidden when empty.
     */
    private fun setInstructorAdapter(
        allFilters: List<InstructorFilter>,
        unavailableFilters: List<InstructorFilter>,
        selectedFilters: List<InstructorFilter>,
    ) {
        binding.rvInstructors.adapter =
            InstructorAdapter(
                allFilters.sortedBy { it.title },
                unavailableFilters,
                selectedFilters,
                this,
            )

        val hasItems = allFilters.isNotEmpty()
        binding.tvInstructor.isVisible = hasItems
        binding.rvInstructors.isVisible = hasItems
    }

    /**
     * Unlike the instructor and equipment lists, labels keep the order in which they arrive.
     */
    private fun setProgramAdapter(
        allFilters: List<LabelFilter>,
        unavailableFilters: List<LabelFilter>,
        selectedFilters: List<LabelFilter>,
    ) {
        binding.rvLabels.adapter =
            LabelAdapter(
                allFilters,
                unavailableFilters,
                selectedFilters,
                this,
            )

        val hasItems = allFilters.isNotEmpty()
        binding.tvProgram.isVisible = hasItems
        binding.rvLabels.isVisible = hasItems
    }

    /**
     * Shows the total, then returns every button in all four groups to enabled, deselected and
     * OFF. locationButtons adds nothing when it is the empty map set in initFilterButtons.
     */
    private fun initFilterCounts(programs: Int) {
        showResultCount(programs)
        (
            filterButtons.locationButtons.values + filterButtons.difficultyButtons.values +
                filterButtons.countButtons.values + filterButtons.durationButtons.values
        ).forEach { resetFilterButton(it) }
    }

    /**
     * The only helper that changes state as well as the view; the select and deselect helpers
     * below only redraw.
     */
    private fun resetFilterButton(filterButton: FilterButton) {
        filterButton.view?.apply {
            enable()
            deselect()
            updateState()
        }
        filterButton.state = OFF
    }

    /**
     * Changes the view only; the caller has already set state to ON.
     */
    private fun selectFilterButton(filterButton: FilterButton) {
        filterButton.view?.apply {
            select()
            updateState()
        }
    }

    /**
     * Changes the view only; state is left as it is.
     */
    private fun deselectFilterButton(filterButton: FilterButton) {
        filterButton.view?.apply {
            deselect()
            updateState()
        }
    }

    private fun showClearButton() {
        binding.tvClear.show()
    }

    private fun hideClearButton() {
        binding.tvClear.hide()
    }

    /**
     * Restores the button text without the count, so a disabled button never shows a stale number.
     */
    private fun disableApplyButton() {
        binding.applyButton.isEnabled = false
        binding.applyButton.text = getString(ResourceIds.programs_apply)
    }

    private fun resetAllFilters() {
        viewModel.resetFilters()
    }

    /**
     * newInstance takes no arguments; everything the screen shows comes from the shared view
     * model.
     */
    companion object {
        fun newInstance() = ProgramsFilterFragment()
        /**
         * Nested in the companion, and attachListener requires the parent fragment to implement
         * it.
         */
        interface ProgramsFilterFragmentListener {
            fun onApplyFilters()
        }
    }

    /**
     * Adapter clicks carry their own filter object and have no local ON/OFF state; the adapters
     * are redrawn from the next screen state.
     */
    override fun onLabelClick(labelFilter: LabelFilter) {
        viewModel.onFilterChanged(labelFilter)
    }

    override fun onInstructorClick(filter: InstructorFilter) {
        viewModel.onFilterChanged(filter)
    }

    override fun onEquipmentClick(equipmentFilter: EquipmentFilter) {
        viewModel.onFilterChanged(equipmentFilter)
    }

    /**
     * The apply branch submits the filters before notifying the parent and yields null, so no
     * button is toggled. A filter id goes through findFilterButton, which has already informed the
     * view model. A returned button has its state flipped and is then redrawn. The second also
     * receives the possibly null result, which handleFilterButtonState ignores.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.home_program_training_filters_apply -> {
                viewModel.submitFilters()
                listener.onApplyFilters()
                null
            }
            else ->
                if (viewIdToFilter.containsKey(view.id)) {
                    findFilterButton(view)
                } else {
                    null
                }
        }?.also { filterButton ->
            filterButton.state = toggleFilterState(filterButton.state)
        }.also {
            handleFilterButtonState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking the parent here makes a wrongly hosted fragment fail before any view is
        // created.
        attachListener()
    }

    override fun onDestroyView() {
        // Removes this fragment as the click listener from the outgoing views. The FilterButton
        // entries stay and are given new views the next time initFilterButtons runs.
        filterButtons.allButtons.map { it.view }.forEach { it?.setOnClickListener(null) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, including returns from other screens.
        viewModel.onBack()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered first, but they deliver only after STARTED. setupFilters
        // must run before reloadFilters, which reads filterButtons directly.
        observeViewModel()
        setupFilters()
        reloadFilters()
        setupButtons()
    }
}
