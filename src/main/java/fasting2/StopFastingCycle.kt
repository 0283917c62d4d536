/*
 * Ends the repository's active cycle. It first clears the listener if asked to. It then reads the
 * active cycle from cycleFlow and, if asked, stamps an end date chosen by the cycle's phase,
 * attaching any feedback. The result is written back with updateCycle(..., true). When no cycle is
 * active, nothing is written.
 */
package fasting2

import app.evnotix.Action
import repository.FastingRepository
import fasting3.FastingPhase
import fasting3.Reaction
import fasting4.FastingCycleListener
import java.util.Date
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import javax.inject.Inject

class StopFastingCycle @Inject constructor(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener
) : Action<StopFastingCycle.StopParams, Unit>() {
    data class StopParams(
        val cancelNotifications: Boolean,
        val setEndDate: Boolean,
        val feedback: Reaction? = null
    )

    /**
     * Re-read from cycleFlow on every access, so each use sees the latest value.
     */
    private val activeCycle: FastingCycle?
        get() = repository.cycleFlow.value


    private fun deactivateActiveCycle(setEndDate: Boolean, feedback: Reaction?): FastingCycle? {
        // Without setEndDate, the active cycle passes through unchanged apart from optional
        // feedback.
        val activeCycle = if (setEndDate) cancel() else activeCycle
        if (feedback != null) {
            return activeCycle?.copy(feedback = feedback)
        }
        return activeCycle
    }

    /**
     * Returns null when no cycle is active.
     */
    private fun cancel(): FastingCycle? {
        val old: FastingCycle? = activeCycle
        if (old != null) {
            val now = Date()
            return when (old.phase) {
                // Stopping during fasting starts the eating window now.
                FastingPhase.FASTING -> {
                    old.copy(eatingBeginDate = now)
                }

                FastingPhase.EATING -> {
                    // The eating window never ends later than now
                    var endDate = old.plannedEatingEnd
                    // If it is 20:00 now, a planned end of 22:00 becomes 20:00 and a planned end
                    // of 18:00 stays 18:00. A missing planned end becomes 20:00.
                    if (endDate != null) {
                        if (endDate > now) endDate = now
                    }
                    if (endDate == null) endDate = now
                    old.copy(eatingEndDate = endDate)
                }

            }
        }
        return null
    }

    public override fun run(params: StopParams) {
        stop(params)
    }

    fun stop(params: StopParams) {
        // The listener is cleared even when no active cycle exists and nothing gets stored.
        if (params.cancelNotifications) {
            notificationScheduler.onCycleCleared()
        }
        val cycle = deactivateActiveCycle(params.setEndDate, params.feedback) ?: return
        repository.updateCycle(cycle, true)
    }
}
