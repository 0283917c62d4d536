package fasting2

import app.evnotix.Action
import fastingdata.FastingRepository

class SetNotificationsEnabledUseCase(private val repository: FastingRepository) :
    Action<Boolean, Unit>() {

    /**
     * Stores the flag only; scheduled notifications are not rebuilt here.
     */
    override fun run(params: Boolean) {
        repository.setNotificationsEnabled(params)
    }
}
