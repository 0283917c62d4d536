package fasting2

import app.evnotix.SuspendingUseCase
import fasting4.FastingCycleListener
import fastingdata.FastingRepository
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Rebuilds scheduled notifications from the stored cycle; does nothing when none exists.
 */
class RescheduleFastingNotificationsUseCase(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Unit, Unit>(ioDispatcher) {

    override suspend fun reschedule(params: Unit) {
        // Loads first so observeCycle reflects persisted state rather than a stale value.
        repository.loadCycle()
        val cycle = repository.observeCycle().value
        cycle?.let {
            val notificationsEnabled = repository.observeNotificationsEnabled().value
            // Clearing before rescheduling avoids duplicate alarms for the same cycle.
            notificationScheduler.onCycleCleared()
            notificationScheduler.onCycleChanged(cycle, notificationsEnabled)
        }
    }

}
