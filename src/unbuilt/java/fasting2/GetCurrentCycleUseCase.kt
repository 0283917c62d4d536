package fasting2

import app.evnotix.UnitAction
import fastingdata.FastingRepository
import kotlin.Unit
import kotlinx.coroutines.flow.StateFlow
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

/**
 * Exposes the repository flow directly; null means no current cycle.
 */
class GetCurrentCycleUseCase(
    private val repository: FastingRepository
) : UnitAction<StateFlow<FastingCycle?>>() {
    override fun run(params: Unit) = repository.observeCurrentCycle()

}
