package fasting2

import app.evnotix.Action
import fasting3.FastingPhase
import fasting3.Reaction
import fasting4.FastingCycleListener
import fastingdata.FastingRepository
import java.util.Date
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

class StartFastingCycleUseCase(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener
) : Action<StartFastingCycleUseCase.Params, Unit>() {

    override fun run(params: Params) {
        with(params) {
            // Start date is now; the new cycle always begins in the EATING phase with the given
            // end date.
            val updatedCycle = cycle.copy(
                endDate = fastingEnd,
                startDate = Date(),
                phase = FastingPhase.EATING,
                reaction = phaseInfo
            )
            // Saved before scheduling so listeners see the persisted cycle.
            repository.saveCycle(updatedCycle, false)
            scheduleNotifications(updatedCycle, notify)
        }
    }


    private fun scheduleNotifications(cycle: FastingCycle, notificationsEnabled: Boolean) {
        // Old alarms are cleared first so only the updated cycle's notifications remain.
        notificationScheduler.onCycleCleared()
        notificationScheduler.onCycleChanged(cycle, notificationsEnabled)
    }

    class Params(
        val cycle: FastingCycle,
        val fastingEnd: Date,
        val phaseInfo: Reaction?,
        val notify: Boolean
    )

}
