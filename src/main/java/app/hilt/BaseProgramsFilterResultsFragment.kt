/*
 * Shows training programs from an activity-scoped view model and hands the tapped program to the
 * parent fragment. onCreate binds the parent as listener before any view exists. onViewCreated
 * starts observing the view model's screen state and events and sets the toolbar title through the
 * subclass. Each non-null screen state first reports the screen to the view model, then fills one
 * adapter that is created once and reused.
 */
package app.hilt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.tiles.locationOf
import app.tiles.tag
import app.program.ui.ProgramListAdapter
import app.program.ui.ProgramListBaseAdapter
import app.tiles.TrainingProgramMetadata
import app.training.programs.ProgramsView
import app.training.programs.ProgramsViewModel
import pl.lanvovio.dietandtraining.R
import androidx.databinding.DataBindingUtil
import app.databinding.ListBinding
import app.trainings.filter.FilterScreenState as ProgramsFilterView
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

abstract class BaseProgramsFilterResultsFragment : BaseFragment(R.layout.fragment_programs_filter_results),
    ProgramListBaseAdapter.ProgramListener {

    protected val binding by fragmentViewBinding({ DataBindingUtil.bind<ListBinding>(it)!! })

    private val viewModel: ProgramsViewModel by activityViewModels()

    private lateinit var listener: ProgramListFragmentListener

    private var adapter: ProgramListAdapter? = null

    /**
     * Casts the current state to ProgramsView, which throws if the state is another type, and
     * returns -1 when no program is active.
     */
    override val columnCount: Int
        get() = viewModel.stateFlow.value.let { state ->
            return (state as ProgramsView).activeProgram?.id ?: -1
        }

    companion object {
        interface ProgramListFragmentListener {
            fun onProgramSelected(program: TrainingProgramMetadata)
        }

        /**
         * A null title is stored as such, and onViewCreated then uses the default filter results
         * title.
         */
        fun newInstance(title : String? = null) = ProgramsFilterResultsFragment().apply {
            arguments = Bundle().apply {
                putString("arg_screen_title", title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the listener is set before any item click can reach onItemClick.
        attachListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setToolbarTitle(arguments?.getString("arg_screen_title")
                ?: getString(R.string.programs_filter_results_title))
    }

    private fun attachListener() {
        try {
            // A null parent or a parent of another type both fail the cast and are rethrown as
            // ClassCastException.
            listener = (parentFragment as ProgramListFragmentListener)
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramListFragmentListener")
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observers stop when the view is destroyed while the
        // fragment lives on.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleView)
        viewModel.events.observe(viewLifecycleOwner, ::handleFailure)
    }

    private fun handleView(view: ProgramsFilterView?) {
        view?.let {
            showPrograms(it.programs, it.selectedProgramId)
        }
    }

    private fun showPrograms(programs: List<TrainingProgramMetadata>, activeProgramId: Int?) {
        // Both branches only log the screen: with a title argument as the category list, for the
        // first program's location id ("" when the list is empty); without one as the filter results.
        if (arguments?.getString("arg_screen_title") != null) {
            val programId =
                programs
                    .firstOrNull()?.tag?.locationOf()?.id ?: ""
            viewModel.openDetails(
                id = programId
            )
        } else viewModel.onBackPressed()

        // A local copy lets the nullable field be smart-cast inside the branches.
        val adapter = adapter
        if (adapter == null) {
            this.adapter = ProgramListAdapter(
                programs,
                requireContext(),
                this
            )
        } else {
            adapter.programs = programs
            // The existing adapter is refilled in place instead of being rebuilt on each state.
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.let { recyclerView ->
            val layoutManager = LinearLayoutManager(recyclerView.context)
            // A new layout manager is attached on every state update.
            recyclerView.layoutManager = layoutManager

            recyclerView.adapter = this.adapter
        }
    }

    override fun onItemClick(program: TrainingProgramMetadata) {
        // Notifies the view model first, then passes the program to the parent listener.
        viewModel.deselectProgram(program.id)
        listener.onProgramSelected(program)
    }

    protected abstract fun setToolbarTitle(title: String)
}
