package fasting2

import app.evnotix.Action
import fasting3.FastingNotification
import repository.FastingRepository
import fasting3.FastingNotificationState
import javax.inject.Inject

/**
 * Maps each notification to a cycle in order; empty input yields an empty list.
 */
class MapCycleListUseCase @Inject constructor(private val repository: FastingRepository) : Action<List<FastingNotification>, List<FastingNotificationState>>() {

    override fun run(params: List<FastingNotification>): List<FastingNotificationState> =
        params.map {
            repository.getNotificationStatus(it)
        }

}
