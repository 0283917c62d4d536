package fasting2

import app.evnotix.Action
import fasting3.CounterValue
import repository.FastingRepository
import fasting.FastingProgressProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import javax.inject.Inject

/**
 * Emits counter values for the current cycle and advances phases as a side effect of collection.
 */
class ObserveDrataNixUseCase @Inject constructor(
    private val repository: FastingRepository,
    private val fastingCounter: FastingProgressProvider,
    private val processFastingCycleWithCounterValue: ProcessFastingCycleUseCase,
) : Action<Unit, Flow<CounterValue>>() {

    override fun run(params: Unit) =
        repository.cycleFlow.combine(repository.autostartFlow) { cycle, shouldSendNotifications ->
            cycle?.let {
                observeCounter(cycle, shouldSendNotifications)
            } ?: flowOf(CounterValue.ZERO_COUNTER)
        }.flatMapLatest { it }


    /**
     * The notifications flag doubles as the restart flag, so cycles restart only while
     * notifications are enabled.
     */
    private fun observeCounter(cycle: FastingCycle, restart: Boolean) =

        fastingCounter.observeProgress(cycle).onEach { counterValue ->
            processFastingCycleWithCounterValue(
                ProcessFastingCycleUseCase.Params(
                    cycle,
                    counterValue,
                    restart
                )
            )
        }
}
