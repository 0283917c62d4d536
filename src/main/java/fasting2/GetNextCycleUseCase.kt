package fasting2

import app.evnotix.UnitAction
import repository.FastingRepository
import kotlin.Unit
import kotlinx.coroutines.flow.StateFlow
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import javax.inject.Inject

/**
 * Reads observeCycle, the same source other use cases treat as the active cycle.
 */
class GetNextCycleUseCase @Inject constructor(
    private val repository: FastingRepository
) : UnitAction<StateFlow<FastingCycle?>>() {
    override fun run(params: Unit) = repository.cycleFlow

}
