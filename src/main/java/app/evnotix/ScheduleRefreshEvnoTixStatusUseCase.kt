/*
 * Turns each value emitted by the repository's flow for a stream type into a loop that repeatedly
 * asks the repository to check due notifications. A new value cancels the loop started for the
 * previous value, so one collector keeps at most one loop running. A null value, a value without
 * an early start date, or a streaming value leaves no loop running.
 */
package app.evnotix

import app.livestream2.LiveStream
import app.notification2.NotificationRepository
import logging.Logger
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ScheduleRefreshEvnoTixStatusUseCase @Inject constructor(
    private val repository: NotificationRepository
) : Action<LiveStream.LiveStreamType, Flow<Any>>() {

    override fun run(type: LiveStream.LiveStreamType): Flow<Any> = observeLiveStatus(type)

    /**
     * Before the early start date, the refresh lands on that date plus 0 to 5999 ms of jitter;
     * after it, 30000 to 35999 ms from now.
     */
    private fun computeRefreshTime(earlyStartDate: Date): Date = if (earlyStartDate.after(Date())) {
        Date(earlyStartDate.time + Random.nextLong(6000))
    } else {
        Date(Date().time + 1000 * 30 + Random.nextLong(6000))
    }

    fun observeLiveStatus(type: LiveStream.LiveStreamType): Flow<Any> = channelFlow {
        var job: Job? = null
        repository.getValueFlow(type).collect { newValue ->
            job?.cancel()
            // The earlier job is cancelled before this check, so a null value stops refreshing
            // until a non-null value arrives.
            newValue ?: return@collect
            // The job is a child of the channelFlow scope, so it ends when collection of the
            // returned flow is cancelled.
            job = launch { refreshLoop(newValue, type) }
        }
    }

    private suspend fun refreshLoop(newValue: LiveStream, type: LiveStream.LiveStreamType) {
        newValue.earlyStartDate ?: return
        // A stream that is already streaming needs no refresh, so no check runs at all.
        if (newValue.status == LiveStream.Status2.STREAMING) return
        Logger.log("Run refresh live status")
        repository.checkDueNotifications(type)
        do {
            val refreshDate = computeRefreshTime(newValue.earlyStartDate)
            Logger.log("Scheduled refresh live status at: $refreshDate")
            // With a future early start date this sleeps until just after it, and later iterations
            // sleep about 30 s each.
            delay(refreshDate.time - Date().time)
            if (newValue.earlyStartDate == null || newValue.status == LiveStream.Status2.STREAMING) break
            Logger.log("Run refresh live status")
            repository.checkDueNotifications(type)
        } while (true)
    }

    companion object
}
