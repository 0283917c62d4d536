package app.training.programs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.event.EventObserver
import app.tiles.AppearanceProvider
import app.tiles.TileSize
import app.tiles.TileType
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramMetadata
import kotlin.math.min

class TrainingNotificationsFragment : BaseProgramsFragment() {

    companion object

    /**
     * Scoped to the activity, so the notification state and pending navigation outlive this
     * fragment's view.
     */
    private val viewModel: TrainingNotificationsViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onProgramSelected(programId: Int) {
        viewModel.openProgram(programId)
        super.onProgramSelected(programId)
    }

    override fun refreshNotifications() {
        viewModel.navigateToPendingProgram()
    }

    override fun onActiveProgramChanged(activeProgram: TrainingProgramMetadata) {
        // Intentionally empty.
    }

    override fun showPrograms(
        activeProgramId: Int?,
        categories: List<TrainingProgramCategory>,
        description: String?
    ) {
        // A placeholder category with id -1 and an empty title only marks where the filter tile is
        // drawn.
        val headerCategory = TrainingProgramCategory(
            id = -1,
            title = "",
            carouselItems = listOf(),
            appearance = AppearanceProvider.Appearance(TileType.FILTER, TileSize.NORMAL),
            isCopyEnabled = false
        )

        val list = categories.toMutableList()
        if (programsViewModel.isFilterEnabled) {
            // The filter row goes third, or last when there are fewer than two categories; e.g.
            // one category gives index 1.
            list.add(min(2, list.size), headerCategory)
        }
        super.updateHeader(activeProgramId, list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloaded before observing; LiveData still delivers the latest value once the observer
        // attaches.
        viewModel.reload()
        observeViewModel()
    }

    override fun onNotificationDismissed(notificationId: Int) {
        viewModel.dismissNotification(notificationId)
    }

    private fun observeViewModel() {
        viewModel.getNotifications().observe(viewLifecycleOwner) { notifications ->
            renderNotifications(notifications)
        }
        // EventObserver wraps each open request so the panel reload runs once per timer expiry.
        viewModel.getOpenRequests().observe(viewLifecycleOwner, EventObserver {
            openTrainingsPanel()
        })
    }

    private fun openTrainingsPanel() {
        programsViewModel.loadPrograms(refresh = true)
    }
}
