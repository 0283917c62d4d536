package fasting2

import app.evnotix.UnitAction
import fasting4.FastingCycleListener
import fastingdata.FastingRepository
import kotlin.Unit

class ResetFastingUseCase(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener
) : UnitAction<Unit>() {

    /**
     * The scheduler is cleared between the two repository clears.
     */
    override fun run(params: Unit) {
        repository.clearCycle()
        notificationScheduler.onCycleCleared()
        repository.clearSettings()
    }

}
