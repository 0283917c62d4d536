package fasting2

import app.evnotix.UnitAction
import fastingdata.FastingRepository
import kotlin.Unit

class IsNotificationsEnabledUseCase(private val repository: FastingRepository) :
    UnitAction<Boolean>() {

    /**
     * Snapshot of the current flag; later changes are not observed.
     */
    override fun run(params: Unit): Boolean = repository.observeNotificationsEnabled().value

}
