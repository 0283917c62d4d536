package pl.lanvovio.dietandtraining.core.common.network.offline

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import i2.b_2
import j2.L_2
import j2.V_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import offline.OfflineOperationsSyncUseCase
import offline.OfflineOperationsUseCase
import offlinesync.fetchWithNetworkFallback
import r2.f
import r2.h_2

/**
 * Worker that sends queued offline operations to the server once WorkManager sees a network
 * connection.
 */
class OfflineOperationsWorker(
    context: Context,
    params: WorkerParameters,
    private val dispatcher: CoroutineDispatcher,
    private val apolloClient: b_2,
    private val getOfflineOperationsUseCase: OfflineOperationsUseCase,
    private val retryOperationUseCase: OfflineOperationsSyncUseCase,
) : CoroutineWorker(context, params) {
    /**
     * Runs on the injected dispatcher; success is returned only after the operations flow stops,
     * because collect suspends until then.
     */
    override suspend fun doWork(): Result =
        withContext(dispatcher) {
            // Replays every queued operation against the network only.
            getOfflineOperationsUseCase.observeOperations().collect { operations ->
                operations.forEach { operation ->
                    when (operation) {
                        is L_2 -> {
                            // NetworkOnly skips any cached answer, so each queued write really
                            // reaches the server before it counts as synced.
                            apolloClient
                                .b0(operation)
                                .f(h_2.NetworkOnly)
                                .fetchWithNetworkFallback(retryOperationUseCase)
                        }

                        is V_2 -> {
                            apolloClient
                                .m0(operation)
                                .f(h_2.NetworkOnly)
                                .fetchWithNetworkFallback(retryOperationUseCase)
                        }
                    }
                }
            }
            Result.success()
        }

    companion object {
        /**
         * The unique name "offline_operations_worker" keeps a single chain; APPEND_OR_REPLACE adds
         * new work after the pending run, or starts a new chain if that one failed or was
         * cancelled.
         */
        fun schedule(context: Context) {
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "offline_operations_worker",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequest
                        .Builder(OfflineOperationsWorker::class.java)
                        .setConstraints(
                            Constraints
                                .Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build(),
                        ).build(),
                )
        }
    }
}
