/*
 * Runs the fasting data refresh use case as a coroutine background job for a signed-in user.
 * enqueueRefresh queues one one-time request under a fixed unique name. The factory and Binding
 * module let the app's worker factory build the worker with its account manager and use case.
 */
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
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Inject

class ValtaRiaDataRefreshWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val accountManager: AccountManager,
    private val refreshFastingData: RescheduleFastingNotificationsUseCase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // With no user, the work ends as a success without calling the use case.
        accountManager.user ?: return Result.success()
        // The use case is invoked with Unit as its only argument and must complete before success
        // is returned.
        refreshFastingData(Unit)
        return Result.success()
    }

    companion object {

        fun enqueueRefresh(workManager: WorkManager) {
            val request = OneTimeWorkRequest.Builder(ValtaRiaDataRefreshWorker::class.java)
                .build()
            // REPLACE cancels any pending or running request under this name, so calls in quick
            // succession leave only the newest refresh queued.
            workManager.enqueueUniqueWork(
                "fasting_data_refresh_worker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    class ValtaRiaDataRefreshWorkerFactory @Inject constructor(
            private val accountManager: AccountManager,
            private val refreshFastingData: RescheduleFastingNotificationsUseCase
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker = ValtaRiaDataRefreshWorker(appContext, params,  accountManager,  refreshFastingData)
    }

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @WorkerKey(ValtaRiaDataRefreshWorker::class)
        fun bindFactory(factory: ValtaRiaDataRefreshWorkerFactory): ChildWorkerFactory
    }
}
