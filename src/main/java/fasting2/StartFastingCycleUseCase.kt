package fasting2

import app.evnotix.Action
import fasting3.FastingPhase
import fasting3.Reaction
import fasting4.FastingCycleListener
import repository.FastingRepository
import java.util.Date
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import javax.inject.Inject

class StartFastingCycleUseCase @Inject constructor(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener
) : Action<StartFastingCycleUseCase.Params, Unit>() {

    override fun run(params: Params) {
        with(params) {
            // Start date is now; the new cycle always begins in the EATING phase with the given
            // end date.
            val updatedCycle = cycle.copy(
                fastingEndDate = fastingEnd,
                eatingBeginDate = Date(),
                phase = FastingPhase.EATING,
                feedback = phaseInfo
            )
            // Saved before scheduling so listeners see the persisted cycle.
            repository.updateCycle(updatedCycle, false)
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
