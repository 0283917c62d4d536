/*
 * Displays one workout. It builds a toolbar with an edit menu and a back button, stores the
 * workout from its arguments in the view model, and embeds a WorkoutDetailsFragment built from
 * that workout as a child. The order in onViewCreated matters because the toolbar and observer are
 * set up before the arguments are read: with no workout the screen keeps its toolbar and an empty
 * container. Edit clicks go to the host activity through the listener. Plan-change events from the
 * view model make the child reload.
 */
package pl.lanvovio.dietandtraining.ui.trainings.single.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import app.architecture.fragment.autoClearedValue
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import app.databinding.ToolbarContainerBinding
import androidx.databinding.DataBindingUtil
import presentation.base.BaseFragment
import app.event.EventObserver
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutDetailsFragment
import api.operations.BodyImages
import api.operations.ColorIds2
import api.operations.LayoutIds
import api.operations.MenuIds
import api.operations.ResourceIds
import api.operations.ViewIds
import singleworkout.UiEvent
import viewbinding.fragmentViewBinding
import app.training.Workout

@AndroidEntryPoint(BaseFragment::class)
class SingleWorkoutFragment :
    Hilt_SingleWorkoutFragment(LayoutIds.fragmentSingleWorkout),
    WorkoutDetailsFragment.Companion.WorkoutHost {

    /**
     * Binds the existing root view; the !! throws if the layout cannot be bound as a
     * ToolbarContainerBinding.
     */
    private val binding by fragmentViewBinding({ DataBindingUtil.bind<ToolbarContainerBinding>(it)!! })

    private val viewModel: UiEvent by viewModels { viewModelFactory }

    /**
     * Casting the host activity fails with a ClassCastException unless the activity implements
     * SingleWorkoutFragmentListener, as SingleWorkoutActivity does.
     */
    private val listener: SingleWorkoutFragmentListener by autoClearedValue {
        activity as SingleWorkoutFragmentListener
    }

    private fun setupToolbar() {
        binding.toolbar.titleText.setText(ResourceIds.singleWorkoutTitle)

        binding.toolbar.toolbar.apply {
            //region Menu overflow icon colors
            inflateMenu(MenuIds.singleWorkout)

            val color = ContextCompat.getColor(requireContext(), ColorIds2.toolbarIcon)
            // One SRC_ATOP filter in the toolbar icon colour is reused for the overflow icon here
            // and for the navigation icon below, so both are tinted alike.
            val overflowIconColor =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)

            overflowIcon?.colorFilter = overflowIconColor
            //endregion
            //region Menu item click listener
            setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    // Consumes the click and lets the activity open the settings screen; other
                    // items fall through to super.onOptionsItemSelected.
                    ViewIds.actionEditWorkout -> {
                        listener.onEditWorkout()
                        true
                    }
                    else -> super.onOptionsItemSelected(item)
                }
            }
            //endregion
            //region Navigation click listener
            navigationIcon = ContextCompat.getDrawable(requireContext(), BodyImages.navigationBack)

            navigationIcon?.colorFilter = overflowIconColor

            // Goes through the activity's back handling, so it behaves like the hardware back
            // button.
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            //endregion
        }
    }

    /**********************************************************************************************
     *
     * Listener
     *
     **********************************************************************************************/
    companion object {
        fun newInstance(training: Workout) =
            SingleWorkoutFragment().apply {
                // The argument key must match the one read in onViewCreated.
                arguments = Bundle().apply { putParcelable("EXTRA_WORKOUT", training) }
            }

        interface SingleWorkoutFragmentListener {
            fun onEditWorkout()
        }
    }

    override fun onWorkoutUpdated() {
        // Called by the child WorkoutDetailsFragment through WorkoutHost; it only clears the
        // workout held in the view model.
        viewModel.clearWorkout()
    }

    /**********************************************************************************************
     *
     * Life
     *
     **********************************************************************************************/
    private fun showPlanFragment() {
        // The workout comes from the view model, so setWorkout must run before this, as
        // onViewCreated does.
        val fragment = viewModel.workout().let { WorkoutDetailsFragment.newInstance(it) }

        // replace keeps at most one child fragment in the container when the plan is shown again.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.container, fragment)
            .commit()
    }

    private fun observeData() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with a new view.
        viewModel.planChanged().observe(viewLifecycleOwner, EventObserver { onPlanChangeRequest() })
    }

    private fun onPlanChangeRequest() {
        // We need to reload plan fragment
        val fragment = childFragmentManager.findFragmentById(ViewIds.container)
        // Only a WorkoutDetailsFragment (the project's WorkoutFragment) can reload; any other
        // fragment in the container, or none, is left as it is.
        if (fragment is WorkoutDetailsFragment) fragment.reloadPlan()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model comes through Hilt's factory for this entry point.
        viewModelFactory = defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeData()

        // Get workout object from arguments
        val training = arguments?.getParcelable<Workout>("EXTRA_WORKOUT") ?: return

        viewModel.setWorkout(training)

        showPlanFragment()
    }
}
