package fasting2

import app.evnotix.Action
import fasting3.FastingNotificationState
import repository.FastingRepository
import javax.inject.Inject

class SaveCycleUseCase @Inject constructor(private val repository: FastingRepository) :
    Action<FastingNotificationState, Unit>() {

    /**
     * Despite the name, stores a notification state, not a cycle.
     */
    override fun run(params: FastingNotificationState) {
        repository.setNotification(params)
    }

}
