package fasting2

import app.evnotix.Action
import fasting3.FastingNotificationState
import fastingdata.FastingRepository

class SaveCycleUseCase(private val repository: FastingRepository) :
    Action<FastingNotificationState, Unit>() {

    /**
     * Despite the name, stores a notification state, not a cycle.
     */
    override fun run(params: FastingNotificationState) {
        repository.saveNotification(params)
    }

}
