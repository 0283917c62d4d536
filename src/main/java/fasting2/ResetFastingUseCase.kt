package fasting2

import app.evnotix.UnitAction
import fasting4.FastingCycleListener
import repository.FastingRepository
import kotlin.Unit
import javax.inject.Inject

class ResetFastingUseCase @Inject constructor(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener
) : UnitAction<Unit>() {

    /**
     * The scheduler is cleared between the two repository clears.
     */
    override fun run(params: Unit) {
        repository.clear()
        notificationScheduler.onCycleCleared()
        repository.clear()
    }

}
