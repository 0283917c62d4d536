package fasting2

import app.evnotix.UnitAction
import fastingdata.FastingRepository
import kotlin.Unit
import kotlinx.coroutines.flow.StateFlow
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

/**
 * Reads observeCycle, the same source other use cases treat as the active cycle.
 */
class GetNextCycleUseCase(
    private val repository: FastingRepository
) : UnitAction<StateFlow<FastingCycle?>>() {
    override fun run(params: Unit) = repository.observeCycle()

}
