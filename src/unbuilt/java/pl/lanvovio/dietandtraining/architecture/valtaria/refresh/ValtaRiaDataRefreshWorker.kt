package pl.lanvovio.dietandtraining.architecture.valtaria.refresh

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import account.AccountManager
import fasting2.RescheduleFastingNotificationsUseCase
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory

class ValtaRiaDataRefreshWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val accountManager: AccountManager,
    private val refreshFastingData: RescheduleFastingNotificationsUseCase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // With no signed-in user there is nothing to reschedule. Returning success rather than
        // failure keeps WorkManager from retrying.
        accountManager.getUser() ?: return Result.success()
        refreshFastingData.reschedule(Unit)
        return Result.success()
    }

    companion object {

        fun enqueueRefresh(workManager: WorkManager) {
            val request = OneTimeWorkRequest.Builder(ValtaRiaDataRefreshWorker::class.java)
                .build()
            // The unique name with REPLACE keeps at most one refresh queued. A new request cancels
            // any pending or running one under this name.
            workManager.enqueueUniqueWork(
                "fasting_data_refresh_worker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    class ValtaRiaDataRefreshWorkerFactory(
            private val accountManager: AccountManager,
            private val refreshFastingData: RescheduleFastingNotificationsUseCase
    ) : ChildWorkerFactory {

        /**
         * Gives the worker its dependencies, which a plain WorkManager-created worker could not
         * receive.
         */
        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker = ValtaRiaDataRefreshWorker(appContext, params,  accountManager,  refreshFastingData)
    }
}
