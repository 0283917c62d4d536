/*
 * Runs one scheduled fasting notification. The request from createWorkRequest carries the type's
 * name as input; doWork maps it back to a FastingNotification, checks the repository's enabled
 * flag for that type and, if set, posts a localized notification that opens the main screen. The
 * constructor needs a repository and a language manager, so instances come from the nested
 * WorkerFactory, which Binding registers in a map under this worker's class key.
 */
package pl.lanvovio.dietandtraining.architecture.valtaria.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import fasting3.FastingNotification
import app.fasting.labels.subtitleRes
import app.fasting.labels.titleRes
import language.LanguageManager
import app.notification.NotificationHelper
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.ui.navigation.ValtaRiaScreen
import pl.lanvovio.dietandtraining.ui.navigation.NavigationBaseActivity
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Inject
import repository.FastingRepository

class ValtaRiaNotificationWorker : CoroutineWorker {

    private var repository: FastingRepository
    private var languageManager: LanguageManager

    /**
     * WorkManager's default factory only knows the (Context, WorkerParameters) constructor, so
     * instances of this class come from WorkerFactory.
     */
    constructor(
        appContext: Context,
        workerParams: WorkerParameters,
        repository: FastingRepository,
        languageManager: LanguageManager
    ) : super(appContext, workerParams) {
        this.repository = repository
        this.languageManager = languageManager
    }

    /**
     * Ids are 1010 plus the enum ordinal, so ordinal 2 gives 1012; reordering the enum changes
     * which id a type uses.
     */
    private fun showNotification(type: FastingNotification) {
        // Each notification type gets its own id
        val id = 1010 + type.ordinal
        val text = this.languageManager.getString(type.subtitleRes(), this.applicationContext)
        val title = this.languageManager.getString(type.titleRes(), this.applicationContext)
        val intent = NavigationBaseActivity.createScreenIntent(
            this.applicationContext,
            ValtaRiaScreen.Main
        )
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification from this worker share
        // one PendingIntent whose intent is refreshed each time; FLAG_IMMUTABLE is required on
        // Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this.applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId: String = NotificationHelper.getDefaultChannelId()
        NotificationHelper.postNotification(
            this.applicationContext,
            title = title,
            body = text,
            channel = channelId,
            id = id,
            pendingIntent = pendingIntent
        )
    }

    override suspend fun doWork(): Result {
        // A missing input key, or a value fromValue cannot map, fails the work without a retry;
        // the key must match createWorkRequest.
        val param = inputData.getString("PARAM_NOTIFICATION") ?: return Result.failure()
        val notification = FastingNotification.fromValue(param) ?: return Result.failure()
        // A type the user has disabled still ends in success, so WorkManager does not run it
        // again.
        if (this.repository.getNotificationStatus(notification).enabled) {
            showNotification(notification)
        }
        return Result.success()
    }

    class WorkerFactory @Inject constructor(
        private var repository: FastingRepository,
        private var languageManager: LanguageManager
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return ValtaRiaNotificationWorker(
                appContext,
                params,
                this.repository,
                this.languageManager
            )
        }
    }

    companion object {
        fun createWorkRequest(type: FastingNotification): OneTimeWorkRequest.Builder {
            // Stores the enum name, which doWork reads back under the same key.
            val inputData = workDataOf("PARAM_NOTIFICATION" to type.name)
            return OneTimeWorkRequest.Builder(ValtaRiaNotificationWorker::class.java)
                .setInputData(inputData)
        }
    }

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @WorkerKey(ValtaRiaNotificationWorker::class)
        fun bindFactory(factory: WorkerFactory): ChildWorkerFactory
    }
}
