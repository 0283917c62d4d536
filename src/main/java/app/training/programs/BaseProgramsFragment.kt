/*
 * Shows training programs from a ProgramsViewModel shared at activity scope and passes the user's
 * choices to the parent fragment. The parent must implement ProgramsFragmentListener; onCreate
 * captures it before any rendering uses it. When the view is created, the fragment wires its
 * listeners, collects the view model's state while the view is at least STARTED, and starts a
 * load. Each state switches between progress, error and success rendering. A success hands the
 * active program and categories to subclass hooks, then uses any one-shot forwarding arguments to
 * open the filters, a program or a filtered result list.
 */
package app.training.programs

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.analytics.training.TrainingFilterFindObject
import app.architecture.fragment.autoClearedValue
import app.bindings.ProgramState
import app.databinding.ErrorRecyclerBinding
import app.ext.hide
import app.ext.show
import app.program.list.ProgramAdapter as ProgramListAdapter
import app.program.ui.ProgramsAdapter
import app.program.ui.ProgramsGroupAdapter
import app.model2.Difficulty
import app.tiles.Location
import pl.lanvovio.dietandtraining.ui.trainings.model.program.TrainingProgramNotifications as ProgramNotifications
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramMetadata
import app.tiles.locationOf
import app.tiles.tag
import app.tiles.titleOf
import app.trainings.filter.FilterScreenState as TrainingFilter
import kotlinx.coroutines.launch
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

abstract class BaseProgramsFragment : BaseFragment(LayoutIds.fragment_programs),
    ProgramsGroupAdapter.ProgramActions.ProgramActionsListener {

    private var cachedView: ProgramListAdapter? = null

    companion object {
        /**
         * Builds a fragment that forwards to the named subscreen once a successful state arrives.
         * When forwardSubscreen is "subscreen_results", subscreenId chooses the filter that
         * applySubscreenFilters applies.
         */
        fun newSubscreenInstance(
            forwardSubscreen: String,
            subscreenId: String?
        ) = TrainingNotificationsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("extra_back_button_visibility", false)
                putString("extra_forward_subscreen", forwardSubscreen)
                putString("subscreen_id", subscreenId)
            }
        }

        /**
         * Forwards straight to one program: handleForwardSubscreen looks for this id in all loaded
         * categories and opens the program only if it is found.
         */
        fun newProgramInstance(programId: Int) = TrainingNotificationsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("extra_back_button_visibility", false)
                putString("extra_forward_subscreen", "subscreen_program")
                putInt("extra_program_id", programId)
            }
        }

        fun newInstance() = TrainingNotificationsFragment()

        /**
         * The parent fragment must implement this contract, because attachListener casts
         * parentFragment to it.
         */
        interface ProgramsFragmentListener {
            fun showFilteredPrograms(programs: List<TrainingProgramMetadata>, title: String?)
            fun onProgramSelected(program: TrainingProgramMetadata)
            fun onFiltersRequested()
        }
    }

    protected val binding by fragmentViewBinding({ DataBindingUtil.bind<ErrorRecyclerBinding>(it)!! })
    protected val viewModel by activityViewModels<ProgramsViewModel>()
    /**
     * Typed as ProgramsGroupAdapter so that renderAdvancedAdapter can tell whether the
     * RecyclerView already uses it.
     */
    private val advancedAdapter: ProgramsGroupAdapter by autoClearedValue { ProgramsAdapter(this) }

    /**
     * Set in onCreate; reading it before then throws.
     */
    protected lateinit var listener: ProgramsFragmentListener

    private fun attachListener() {
        // Any failure here, including a null parent, is rethrown as ClassCastException, so a
        // wrongly hosted fragment fails in onCreate.
        try {
            listener = parentFragment as ProgramsFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramListFragmentListener")
        }
    }

    private fun observeState() {
        val stateFlow = viewModel.stateFlow
        val lifecycleOwner = viewLifecycleOwner
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts whenever the view returns to STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { renderViewState(it) }
            }
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleFailure)
    }

    // Opens the subscreen requested through the arguments once, then clears them
    private fun handleForwardSubscreen() {
        // The key is checked before reading, and the whole bundle is cleared afterwards.
        // Forwarding therefore runs at most once, even though SUCCESS is emitted again after every
        // reload, such as the one in onResume.
        if (arguments != null && requireArguments().containsKey("extra_forward_subscreen")) {
            when (requireArguments().getString("extra_forward_subscreen")) {
                "subscreen_filters" -> openFilters()
                "subscreen_program" -> findProgramById(requireArguments().getInt("extra_program_id"))?.also {
                    openProgram(it)
                }
                "subscreen_results" -> applySubscreenFilters()
            }
            // The bundle is cleared even when the program id was not found, so a failed lookup is
            // never retried.
            requireArguments().clear()
        }
    }

    /**
     * Searches the categories in order and returns the first program with a matching id, or null
     * if none matches.
     */
    private fun findProgramById(programId: Int) = viewModel.programs.firstNotNullOfOrNull { category ->
        category.programs.firstOrNull { it.id == programId }
    }

    private fun applySubscreenFilters() {
        // The duration buckets are under 30 minutes, 30 to 45 inclusive, and 46 or more. For
        // example, a 45-minute program is medium and a 46-minute one is high. A missing or unknown
        // subscreen_id gives an empty list.
        val programs = when (requireArguments().getString("subscreen_id")) {
            "results_difficulty_easy" -> filterPrograms { it.difficulty == Difficulty.easy }
            "results_difficulty_medium" -> filterPrograms { it.difficulty == Difficulty.medium }
            "results_difficulty_hard" -> filterPrograms { it.difficulty == Difficulty.hard }
            "results_duration_low" -> filterPrograms { it.averageDurationMinutes in 0..29 }
            "results_duration_medium" -> filterPrograms { it.averageDurationMinutes in 30..45 }
            "results_duration_high" -> filterPrograms { it.averageDurationMinutes >= 46 }
            "results_location_home" -> filterPrograms {
                it.tag?.locationOf() == Location.HOME
            }
            "results_location_gym" -> filterPrograms {
                it.tag?.locationOf() == Location.GYM
            }
            "results_location_homegym" -> filterPrograms {
                it.tag?.locationOf() == Location.HOME_GYM
            }
            else -> emptyList()
        }
        // Location results are titled with the first program's tag title, or "" when there is no
        // program or no tag. Other results use a generic string resource.
        val description = when (requireArguments().getString("subscreen_id")) {
            "results_location_home",
            "results_location_gym",
            "results_location_homegym" -> programs.firstOrNull()?.tag?.titleOf() ?: ""
            else -> getString(ResourceIds.training_programs_subscreen_results)
        }
        updateProgramsList(programs, description)
    }

    private fun filterPrograms(condition: (TrainingProgramMetadata) -> Boolean): List<TrainingProgramMetadata> {
        // A program can appear in several categories. distinct() keeps its first occurrence, so a
        // program listed in two categories shows up once.
        return viewModel.programs.fold(mutableListOf<TrainingProgramMetadata>()) { acc, category ->
            acc.addAll(category.programs.filter(condition))
            acc
        }.distinct()
    }

    /**
     * The retry button resets the filters before reloading, while refreshOnResume only reloads.
     */
    private fun refreshPrograms() {
        viewModel.resetFilters()
        viewModel.loadPrograms()
    }

    protected open fun refreshOnResume() {
        viewModel.loadPrograms()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    private fun renderViewState(programs: ProgramsView?) {
        // A null state, which comes before anything is loaded, renders nothing, and so does
        // STANDBY.
        programs ?: return
        when (programs.state) {
            ProgramState.DOWNLOADING -> showLoading()
            ProgramState.ERROR -> showError()
            ProgramState.SUCCESS -> showSuccess(programs)
            ProgramState.STANDBY -> {}
        }
    }

    abstract fun updateHeader(
        activeProgramId: Int?,
        categories: List<TrainingProgramCategory>,
        description: String?
    )

    abstract fun onActiveProgramSelected(activeProgram: TrainingProgramMetadata)

    protected open fun onNoProgramSelected() {}

    /**
     * onActiveProgramChanged runs only when there is an active program, and only after
     * onActiveProgramSelected.
     */
    private fun showActiveProgram(activeProgram: TrainingProgramMetadata?) {
        if (activeProgram == null) {
            onNoProgramSelected()
        } else {
            onActiveProgramSelected(activeProgram)
            onActiveProgramChanged()
        }
    }

    protected open fun onActiveProgramChanged() {}

    private fun hideContent() {
        // The faded view is the error layout: loading fades it out, and an ERROR state fades it
        // back in with its retry button.
        TransitionManager.beginDelayedTransition(
            binding.transitionRoot,
            Fade(Fade.OUT)
        )
        binding.errorLayout.root.hide()
    }

    private fun showContent() {
        TransitionManager.beginDelayedTransition(
            binding.transitionRoot,
            Fade(Fade.IN)
        )
        binding.errorLayout.root.show()
    }

    private fun showLoading() {
        showProgress()
        hideContent()
    }

    private fun showError() {
        hideProgress()
        showContent()
    }

    private fun showSuccess(view: ProgramsView) {
        // The progress view stays visible when a successful state carries no categories.
        if (view.categories.isNotEmpty()) hideProgress()
        showActiveProgram(view.activeProgram)
        updateHeader(view.activeProgram?.id, view.categories, view.description)
        // Forwarding runs after the subclass has updated the header for this state.
        handleForwardSubscreen()
    }

    protected fun renderAdvancedAdapter(
        activeProgramId: Int?,
        categories: List<TrainingProgramCategory>,
        description: String? = null
    ) {
        val recyclerView = binding.recyclerView
        advancedAdapter.setCategories(activeProgramId, categories, description)
        // The layout manager and adapter are assigned only once per RecyclerView. Later calls just
        // push new categories into the existing adapter.
        if (recyclerView.adapter !is ProgramsGroupAdapter) {
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = advancedAdapter
        }
    }

    protected fun updateNotifications(notifications: ProgramNotifications?) {
        // Only when setHeader reports true, and the list is showing its first item, does it scroll
        // back to 0 so the header stays in view. A null layout manager skips the scroll.
        if (advancedAdapter.setHeader(notifications)) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
            val firstPosition = layoutManager?.findFirstVisibleItemPosition()
            if (firstPosition != null && firstPosition == 0) {
                binding.recyclerView.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun showProgress() {
        binding.viewProgress.show()
    }

    private fun hideProgress() {
        binding.viewProgress.hide()
    }

    private fun updateProgramsList(programs: List<TrainingProgramMetadata>, description: String?) {
        (viewModel.screenState.value as TrainingFilter?)?.also {
            it.programs = programs.toMutableList()
            it.selectedProgramId = viewModel.stateFlow.value!!.activeProgram?.id
        }
        listener.showFilteredPrograms(programs, description)
    }

    private fun openFilters() {
        listener.onFiltersRequested()
    }

    protected fun maybeOpenFilters() {
        // Filters open only once programs have been loaded.
        if (viewModel.programs.isNotEmpty()) openFilters()
    }

    override fun openProgram(program: TrainingProgramMetadata) {
        // Marks the program as preselected in the view model before the parent is told.
        // openProgramById skips this step.
        viewModel.preselectProgram(program.id)
        listener.onProgramSelected(program)
    }

    override fun openProgramById(programId: Int) {
        findProgramById(programId)?.also {
            listener.onProgramSelected(it)
        }
    }

    override fun getActiveProgramId(): Int {
        // Returns -1 when there is no state or no active program.
        return viewModel.stateFlow.value?.activeProgram?.id ?: -1
    }

    override fun onProgramsLoaded(programs: List<TrainingProgramMetadata>) {
        // Expects a non-empty list, because first() throws otherwise. The header is the location
        // id of the first program's tag, or "" when that program has no tag or location.
        val header = programs.first().tag?.locationOf()?.id ?: ""
        viewModel.openTraining(header)
        val description = getString(
            ResourceIds.training_programs_filtered_group,
            programs.firstOrNull()?.tag?.titleOf()
        )
        updateProgramsList(programs, description)
    }

    override fun onFiltersClicked() {
        // The analytics event is sent even when the filters then stay closed because no programs
        // are loaded yet.
        viewModel.sendEvent(TrainingFilterFindObject.INSTANCE)
        maybeOpenFilters()
    }

    protected open fun setupListeners() {
        binding.errorLayout.button.setOnClickListener {
            refreshPrograms()
        }
    }

    /**
     * Notification clicks are ignored unless a subclass overrides this.
     */
    override fun onNotificationClicked(notificationId: Int) {}

    protected open fun onViewInitialized() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: listeners and the subclass hook come first, then state collection, then
        // the initial load, which also resets the filters.
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        onViewInitialized()
        observeState()
        refreshPrograms()
    }

    override fun onDestroyView() {
        cachedView = null
        super.onDestroyView()
    }
}
