package fasting2

import app.evnotix.SuspendingUseCase
import fasting4.FastingCycleListener
import repository.FastingRepository
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Named
import javax.inject.Inject

/**
 * Rebuilds scheduled notifications from the stored cycle; does nothing when none exists.
 */
class RescheduleFastingNotificationsUseCase @Inject constructor(
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Unit, Unit>(ioDispatcher) {

    override suspend fun doWork(parameters: Unit) {
        // Loads first so observeCycle reflects persisted state rather than a stale value.
        repository.refreshCycle()
        val cycle = repository.cycleFlow.value
        cycle?.let {
            val notificationsEnabled = repository.autostartFlow.value
            // Clearing before rescheduling avoids duplicate alarms for the same cycle.
            notificationScheduler.onCycleCleared()
            notificationScheduler.onCycleChanged(cycle, notificationsEnabled)
        }
    }

}
