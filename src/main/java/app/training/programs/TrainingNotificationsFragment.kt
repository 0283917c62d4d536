/*
 * Fragment that adds training notifications to the base programs screen. When its view is created,
 * it reloads notifications from an activity-scoped TrainingNotificationsViewModel and observes two
 * streams: the notification list, which it renders, and open requests, which make the base view
 * model reload programs. Item taps, dismissals and the no-program case go to the notifications
 * view model. When filters are enabled, a filter tile is inserted among the header categories.
 */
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
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min

@AndroidEntryPoint(BaseProgramsFragment::class)
class TrainingNotificationsFragment : Hilt_TrainingNotificationsFragment() {

    companion object

    /**
     * Scoped to the activity, so the same instance and its loaded state outlive this fragment's
     * view.
     */
    private val notificationsViewModel: TrainingNotificationsViewModel by activityViewModels()

    /**
     * The join event is logged before the program is opened.
     */
    override fun onItemDetails(programId: Int) {
        notificationsViewModel.openProgram(programId)
        openProgramById(programId)
    }

    override fun onNoProgramSelected() {
        notificationsViewModel.navigateToPendingProgram()
    }

    override fun onActiveProgramSelected(activeProgram: TrainingProgramMetadata) {
        // Intentionally empty.
    }

    override fun updateHeader(
        activeProgramId: Int?,
        categories: List<TrainingProgramCategory>,
        description: String?
    ) {
        // Placeholder category with id -1 and no programs; it only carries the filter tile
        // appearance.
        val headerCategory = TrainingProgramCategory(
            id = -1,
            name = "",
            programs = listOf(),
            appearance = AppearanceProvider.Appearance(TileType.FILTER, TileSize.NORMAL),
            hasRecommended = false
        )

        val list = categories.toMutableList()
        if (viewModel.isFilterEnabled()) {
            // Inserts the tile at index 2, or at the end if the list is shorter. With five
            // categories it becomes third, with one it becomes second, and with none it is the
            // only entry.
            list.add(min(2, list.size), headerCategory)
        }
        renderAdvancedAdapter(activeProgramId, list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationsViewModel.reload()
        observeViewModel()
    }

    override fun onItemRemoved(notificationId: Int) {
        notificationsViewModel.dismissNotification(notificationId)
    }

    private fun observeViewModel() {
        notificationsViewModel.getNotifications().observe(viewLifecycleOwner) { notifications ->
            updateNotifications(notifications)
        }
        notificationsViewModel.getOpenRequests().observe(viewLifecycleOwner, EventObserver {
            openTrainingsPanel()
        })
    }

    private fun openTrainingsPanel() {
        // Reloads programs each time the view model signals an open request.
        viewModel.loadPrograms(reload = true)
    }
}
