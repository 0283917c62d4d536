package fasting2

import app.evnotix.Action
import repository.FastingRepository
import javax.inject.Inject

class SetNotificationsEnabledUseCase @Inject constructor(private val repository: FastingRepository) :
    Action<Boolean, Unit>() {

    /**
     * Stores the flag only; scheduled notifications are not rebuilt here.
     */
    override fun run(params: Boolean) {
        repository.setAutostart(params)
    }
}
