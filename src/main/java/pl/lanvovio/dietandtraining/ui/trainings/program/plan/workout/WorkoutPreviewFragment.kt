/*
 * A page with a toolbar whose back button defers to the activity, hosting WorkoutDetailsFragment
 * as a child for the training day passed in its arguments. It implements the details fragment's
 * host interface with an empty callback, so updates reported through it change nothing on this
 * page.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout

import android.os.Bundle
import android.view.View
import presentation.base.BaseFragment
import androidx.databinding.DataBindingUtil
import app.databinding.MainContainerBinding
import app.ext.show
import api.operations.LayoutIds
import api.operations.ResourceIds
import api.operations.ViewIds
import app.training.TrainingDay
import viewbinding.fragmentViewBinding

class WorkoutPreviewFragment : BaseFragment(LayoutIds.fragment_workout_preview),
    WorkoutDetailsFragment.Companion.WorkoutHost {

    /**
     * The bind result is asserted non-null, so the layout root must be a data binding layout or
     * binding access throws.
     */
    private val binding by fragmentViewBinding({ DataBindingUtil.bind<MainContainerBinding>(it)!! })

    override fun onWorkoutUpdated() {}

    private fun setupToolbar() {
        val toolbar = binding.headerLayout
        toolbar.setNavigationVisible(true)
        toolbar.navigationButton.setOnClickListener(::onBackClicked)
        toolbar.navigationButton.show()
        toolbar.titleText.setText(ResourceIds.fr_workout_page_title)
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    private fun showWorkoutDetails(workout: TrainingDay) {
        val fragment = WorkoutDetailsFragment.newInstance(workout)
        // replace leaves a single details fragment in the container; it runs each time this
        // fragment's view is created.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.workout_details_container, fragment)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Without a training day argument the details container stays empty and only the toolbar
        // shows.
        val w = arguments?.getParcelable<TrainingDay>(EXTRA_WORKOUT)
        if (w != null) {
            showWorkoutDetails(w)
        }
    }

    companion object {

        private const val EXTRA_WORKOUT = "EXTRA_WORKOUT"

        fun newInstance(workout: TrainingDay): WorkoutPreviewFragment {
            val b = Bundle()
            b.putParcelable(EXTRA_WORKOUT, workout)

            val fragment = WorkoutPreviewFragment()
            fragment.arguments = b

            return fragment
        }
    }
}
