package fasting2

import app.evnotix.UnitAction
import repository.FastingRepository
import kotlin.Unit
import javax.inject.Inject

class IsNotificationsEnabledUseCase @Inject constructor(private val repository: FastingRepository) :
    UnitAction<Boolean>() {

    /**
     * Snapshot of the current flag; later changes are not observed.
     */
    override fun run(params: Unit): Boolean = repository.autostartFlow.value

}
