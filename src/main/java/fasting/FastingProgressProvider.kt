/*
 * Turns a fasting cycle into a ticking progress stream. Each tick reads the wall clock against the
 * active phase's begin date. It counts elapsed time up while fasting and remaining time down while
 * eating.
 */
package fasting

import fasting3.FastingPhase
import fasting3.CounterValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import java.util.Date
import javax.inject.Inject

class FastingProgressProvider @Inject constructor() {

    private fun calculateProgress(cycle: FastingCycle): CounterValue {
        return when(cycle.phase) {
            FastingPhase.FASTING -> {
                val elapsedSeconds = elapsedSeconds(cycle.fastingBeginDate)
                CounterValue(
                    elapsedSeconds,
                    cycle.config.fastingSeconds
                )
            }
            // Example: with a 28800 s eating window and 600 s since eating began, this yields
            // CounterValue(28200, 28800).
            FastingPhase.EATING -> {
                val elapsedSeconds = elapsedSeconds(cycle.eatingBeginDate)
                CounterValue(
                    cycle.config.eatingSeconds - elapsedSeconds,
                    cycle.config.eatingSeconds
                )
            }
        }
    }

    private fun elapsedSeconds(date: Date): Int {
        // Whole seconds only, truncated; a begin date in the future gives a negative count.
        return ((System.currentTimeMillis() - date.time) / 1000).toInt()
    }

    // Emits the current progress once per second.
    fun observeProgress(cycle: FastingCycle): Flow<CounterValue> {
        return flow {
            // The loop stops only when the collector cancels, so the flow never completes by
            // itself.
            while (true) {
                emit(calculateProgress(cycle))
                delay(1000)
            }
        }
    }
}
