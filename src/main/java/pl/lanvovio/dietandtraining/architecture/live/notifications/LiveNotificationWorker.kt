/*
 * Posts the reminder for one live stream when a delayed request built by createRequest comes due.
 * doWork reads the stream fields back from the input data under the same keys that createRequest
 * writes. It then asks NotificationRepository whether that event type is enabled and, if so,
 * builds a deep-link intent to the live details screen and posts it. The notification id is the
 * stream id plus 1020, computed the same way in showNotification and cancelNotification, so the
 * two must stay in step for cancelling to reach the posted notification. The factory and Binding
 * module supply the repository and language manager through the app's worker factory map.
 */
package pl.lanvovio.dietandtraining.architecture.live.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import language.LanguageManager
import app.menu.DeepLinkIds
import app.notification.NotificationHelper
import app.notification2.NotificationRepository
import app.resources.subtitleResId
import app.resources.titleResId
import app.livestream2.LiveStream
import app.livestream2.LiveStream.LiveStreamType
import live2.LiveEventType
import livestream.LiveReminderEvent
import push.DeepLinkParam
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import javax.inject.Inject

class LiveNotificationWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val repository: NotificationRepository,
        private val languageManager: LanguageManager
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A missing event name, title or type ends the work as failed. A missing id falls back to
        // 0, and the category may stay null, since createRequest stores a null name for streams
        // without one.
        val eventTypeString = inputData.getString("PARAM_NOTIFICATION") ?: return Result.failure()
        val liveStreamId = inputData.getInt("PARAM_LIVE_STREAM_ID", 0)
        val liveStreamTitle = inputData.getString("PARAM_LIVE_STREAM_TITLE") ?: return Result.failure()
        val liveStreamTypeString = inputData.getString("PARAM_LIVE_STREAM_TYPE") ?: return Result.failure()
        val liveStreamCategory = inputData.getString("PARAM_LIVE_STREAM_CATEGORY")
        // An unknown event name also fails the work. LiveStreamType.valueOf, used below, throws
        // IllegalArgumentException for a name it does not know instead of returning null.
        val notification = LiveEventType.fromName(eventTypeString) ?: return Result.failure()
        val isNotificationEnable = repository.evaluateNotification(notification).enabled
        if (isNotificationEnable) {
            showNotification(notification, liveStreamId, liveStreamTitle, LiveStreamType.valueOf(liveStreamTypeString), liveStreamCategory)
        }
        // A disabled notification still returns success, so the request is not marked as failed.
        return Result.success()
    }

    /**
     * Shows notification
     */
    private fun showNotification(notification: LiveEventType, liveStreamId: Int, liveStreamTitle: String, liveStreamType: LiveStreamType, liveStreamCategory: String?) {
        // For stream 7 the id is 1027. Both event types of one stream share this id. It is also
        // the PendingIntent request code, so FLAG_UPDATE_CURRENT refreshes the extras of an
        // earlier intent for the same stream instead of creating a second one.
        val notificationId: Int = liveStreamId + 1020
        val message = languageManager.getString(notification.subtitleResId(), applicationContext)
        val title = languageManager.getString(notification.titleResId(), applicationContext)

        // Training streams open the training tab, and every other type opens the default tab.
        val tabId =
            if (liveStreamType == LiveStreamType.TRAINING) DeepLinkIds.trainingTabId()
            else DeepLinkIds.defaultTabId()
        val intent = Intent()
        intent.setClassName(applicationContext, "pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity")
        intent.putExtra(DeepLinkParam.TAB.key, tabId)
        intent.putExtra(DeepLinkParam.SUBSCREEN.key, "subscreen_live_details")
        // The item extra carries the stream title, not its id.
        intent.putExtra(DeepLinkParam.ITEM_ID.key, liveStreamTitle)

        LiveReminderEvent(liveStreamId, notification, liveStreamType, liveStreamCategory).addToIntent(intent)
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        NotificationHelper.postNotification(applicationContext, title, message, NotificationHelper.getDefaultChannelId(), notificationId, pendingIntent)
    }

    class Factory @Inject constructor(
        private val repository: NotificationRepository,
        private val languageManager: LanguageManager
    ) : ChildWorkerFactory {
        /**
         * Each run gets a new worker that shares the factory's injected repository and language
         * manager.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            LiveNotificationWorker(appContext, params, repository, languageManager)
    }

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @WorkerKey(LiveNotificationWorker::class)
        fun bindFactory(factory: Factory): ChildWorkerFactory
    }

    companion object {

        /**
         * Clear a Live notification
         *
         * @param liveStream Live stream with data
         */
        fun cancelNotification(liveStream: LiveStream) {
            // This must use the same 1020 offset as showNotification, so stream 7 cancels id 1027.
            val notificationId: Int = liveStream.id + 1020
            NotificationHelper.cancelNotification(notificationId)
        }

        /**
         * Builds Live notification request
         *
         * @param type Live notification time type
         * @param liveStream Live stream with data
         * @return WorkRequest builder with notification data
         */
        fun createRequest(type: LiveEventType, liveStream: LiveStream)  =
                OneTimeWorkRequest.Builder(LiveNotificationWorker::class.java).setInputData(
                        workDataOf(
                                "PARAM_NOTIFICATION" to type.name,
                                "PARAM_LIVE_STREAM_ID" to liveStream.id,
                                "PARAM_LIVE_STREAM_TITLE" to liveStream.title,
                                "PARAM_LIVE_STREAM_TYPE" to liveStream.type.name,
                                "PARAM_LIVE_STREAM_CATEGORY" to liveStream.category?.name
                        )
                )
    }
}
