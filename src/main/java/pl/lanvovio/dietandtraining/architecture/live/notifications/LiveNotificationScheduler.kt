/*
 * Turns live streams registered as listeners into delayed WorkManager requests for
 * LiveNotificationWorker, one an hour before the start and one at the start. Every request carries
 * a shared tag, so clearListeners can cancel all pending ones at once. removeListener instead
 * passes the stream to LiveNotificationWorker.cancelNotification, which works from the stream's
 * notification id. WorkManager is obtained lazily from the injected context on first use.
 */
package pl.lanvovio.dietandtraining.architecture.live.notifications

import android.content.Context
import androidx.work.WorkManager
import app.events2.EventListenerRegistry
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.livestream2.LiveStream
import live2.LiveEventType
import logging.Logger
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LiveNotificationScheduler @Inject constructor(context: Context) : EventListenerRegistry {

    private val workManager by lazy { WorkManager.getInstance(context) }

    /**
     * Computes delay for calculated time type
     */
    private fun delayFor(type: LiveEventType, date: Date): Long {
        // Returns the milliseconds from now to the target time. For example, with the start at
        // 18:00 and now at 16:30, HOUR_TO_LIVE_START targets 17:00 and gives 1,800,000 ms, while
        // LIVE_STARTED gives 5,400,000 ms. Any other type leaves the calendar at its creation
        // time, which is read before Date(), so the result is zero or slightly below.
        val calendar = Calendar.getInstance()

        when (type) {
            LiveEventType.HOUR_TO_LIVE_START -> {
                calendar.time = date
                calendar.add(Calendar.HOUR_OF_DAY, -1)
            }
            LiveEventType.LIVE_STARTED -> {
                calendar.time = date
            }
            else -> {}
        }

        return calendar.time.time - Date().time
    }

    /**
     * Schedules notification of given time type
     */
    private fun scheduleFor(type: LiveEventType, liveStream: LiveStream) {
        // A stream with no start date gets no request.
        liveStream.startDate?.let { startDate ->
            val delay = delayFor(type, startDate)

            // A target already in the past is dropped, so at 17:30 for an 18:00 start only the
            // LIVE_STARTED request is queued.
            if (delay < 0) return

            Logger.log("Schedule live notification at: " + Date(Date().time + delay))

            val request = LiveNotificationWorker.createRequest(type, liveStream)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag("TAG_LIVE_WORK")
                    .addTag(type.name)
                    .build()

            workManager.enqueue(request)
        }
    }

    override fun addListener(liveStream: LiveStream) {
        scheduleFor(LiveEventType.HOUR_TO_LIVE_START, liveStream)
        scheduleFor(LiveEventType.LIVE_STARTED, liveStream)
    }

    override fun removeListener(liveStream: LiveStream) {
        LiveNotificationWorker.cancelNotification(liveStream)
    }

    /**
     * Cancels scheduled notifications
     */
    override fun clearListeners() {
        Logger.log("Cancel scheduled live notifications")
        workManager.cancelAllWorkByTag("TAG_LIVE_WORK")
    }

    /** The scheduler is the registry NotificationRepository keeps its lives' listeners in. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        fun bindRegistry(scheduler: LiveNotificationScheduler): EventListenerRegistry
    }

    companion object
}
