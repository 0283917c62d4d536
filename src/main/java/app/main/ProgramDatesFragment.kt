/*
 * Extends the workout plan base screen with a horizontal, centring date strip and the toolbar
 * menu. The presenter fills the strip through showItems, highlights it through showCount and
 * scrolls it through showPosition, while taps on a date go back through onDateSelected to
 * selectDate. The loader callbacks hide or show the strip alongside the base class's error-layout
 * fade. A new-lives flow is collected while the view is started.
 */
package app.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import api.operations.MenuIds
import api.operations.ViewIds
import app.architecture.fragment.autoClearedValue
import app.calendar.dates.DateAdapter
import app.calendar.dates.DateModel
import app.ext.ViewVisibility
import app.evnotix.LiveEntryListUseCase
import app.livestream2.LiveStream
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.core.common.CenterLayoutManager

@AndroidEntryPoint(BaseWorkoutPlanFragment::class)
class ProgramDatesFragment :
    Hilt_ProgramDatesFragment(),
    DateAdapter.OnDateSelectedListener {

    /**
     * Set anew in initViews each time the view is created.
     */
    private var datesAdapter by autoClearedValue<DateAdapter>()

    @Inject
    lateinit var observeNewLivesUseCase: LiveEntryListUseCase

    override fun initToolbar() {
        with(planBinding) {
            // Logs the teaser state through the presenter first, then opens the training list
            // without a preselected section.
            btnNewLives.setOnClickListener {
                workoutPlanPresenter.showNewLives()
                listener.openTrainingListScreen()
            }
            with(appBar.toolbar) {
                inflateMenu(MenuIds.menu_workout_plan)
                // Only the details item is consumed here; any other id falls through to
                // onOptionsItemSelected.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        ViewIds.action_workout_details -> {
                            workoutPlanPresenter.loadWorkoutDetails()
                            true
                        }
                        else -> super.onOptionsItemSelected(it)
                    }
                }
            }
        }
    }

    override fun showItems(dates: List<DateModel>) {
        // toMutableList hands the adapter a new list instance rather than the presenter's list.
        datesAdapter.setDates(dates.toMutableList())
    }

    override fun showPosition(position: Int) {
        planBinding.rvDates.smoothScrollToPosition(position)
    }

    override fun showLoader() {
        super.showLoader()
        // The strip stays hidden for as long as the base class shows the error layout.
        ViewVisibility.hide(planBinding.rvDates)
    }

    override fun onDateSelected(position: Int, dateModel: DateModel) {
        workoutPlanPresenter.selectDate(position, dateModel)
    }

    override fun hideLoader() {
        super.hideLoader()
        ViewVisibility.show(planBinding.rvDates)
    }

    override fun showCount(position: Int) {
        datesAdapter.selectPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeNewLives()
    }

    private fun initViews() {
        datesAdapter = DateAdapter(this)
        val linearLayoutManager =
            CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, 0.3f)
        with(planBinding.rvDates) {
            layoutManager = linearLayoutManager
            // The adapter is attached from the view's message queue, after the layout manager is
            // already set.
            post {
                adapter = datesAdapter
            }
        }
        // Pages back by the visible span. For example, with first 10 and last 14 the span is 4 and
        // the strip scrolls to 6; with first 2 the target is -2, which is raised to 0.
        planBinding.btnPrevious.setOnClickListener {
            val visibleItemsCount =
                linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()
            planBinding.rvDates.smoothScrollToPosition(
                (linearLayoutManager.findFirstVisibleItemPosition() - visibleItemsCount).coerceAtLeast(
                    0
                )
            )
        }
        // Pages forward. For example, with first 10 and last 14 the count is 5, so the target is
        // 19, capped at itemCount.
        planBinding.btnNext.setOnClickListener {
            val visibleItemsCount =
                linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1
            planBinding.rvDates.smoothScrollToPosition(
                (linearLayoutManager.findLastVisibleItemPosition() + visibleItemsCount).coerceAtMost(
                    datesAdapter.itemCount
                )
            )
        }
    }

    /**
     * Collects with an empty body while the view is at least STARTED; repeatOnLifecycle cancels
     * collection below STARTED and starts it again on return.
     */
    private fun observeNewLives() {
        val flow = observeNewLivesUseCase(LiveStream.LiveStreamType.TRAINING)
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { }
            }
        }
    }
}
