package fasting2

import app.evnotix.Action
import fasting3.CounterValue
import fasting3.FastingConfig
import fasting3.FastingPhase
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import javax.inject.Inject

/**
 * Advances the cycle phase when the counter crosses a boundary; otherwise does nothing.
 */
class ProcessFastingCycleUseCase @Inject constructor(
    private val stopCurrentFastingCycle: StopFastingCycle,
    private val startFastingCycle: StartFastingCycle
) : Action<ProcessFastingCycleUseCase.Params, Unit>() {

    override fun run(params: Params): Unit {
        with(params) {
            // At most one branch runs per counter tick, checked in this order.
            when {
                isFastingComplete(cycle, value) -> {
                    // switch to eating phase
                    stopFasting(false)
                }
                isEatingDue(cycle, value) -> {
                    // switch to fasting phase
                    stopFasting(true)
                    if (restart) startFasting(cycle)
                }
            }
        }
        return
    }

    private fun isFastingComplete(
        cycle: FastingCycle,
        counterValue: CounterValue
    ) = (cycle.phase == FastingPhase.FASTING &&
            counterValue.remainingSeconds() >= FastingConfig.DEFAULT_MAX_FASTING_SECONDS)

    private fun isEatingDue(
        cycle: FastingCycle,
        counterValue: CounterValue
    ) = (cycle.phase == FastingPhase.EATING && counterValue.remainingSeconds() <= 0)

    private fun startFasting(cycle: FastingCycle) {
        val startParams = StartFastingCycle.StartParams(
            cycle.config,
            cycle,
            false
        )
        startFastingCycle(startParams)
    }

    private fun stopFasting(setEndDate: Boolean) {
        val stopParams = StopFastingCycle.StopParams(
            false,
            setEndDate
        )
        stopCurrentFastingCycle(stopParams)
    }

    class Params(
        val cycle: FastingCycle,
        val value: CounterValue,
        val restart: Boolean
    )

}
