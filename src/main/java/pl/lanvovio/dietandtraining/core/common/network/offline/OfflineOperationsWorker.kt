/*
 * Replays queued GraphQL operations from OfflineOperationsSource once the device has a network
 * connection. schedule enqueues a one-time unique request. WorkManager later builds the worker
 * through Factory.create, which passes in the dispatcher, the Apollo client and both use cases.
 * doWork then switches to that dispatcher and collects the operations flow. Each Mutation or Query
 * is sent with a NetworkOnly fetch policy through fetchWithNetworkFallback, together with the sync
 * use case.
 */
package pl.lanvovio.dietandtraining.core.common.network.offline

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.fit.sync.fetchWithNetworkFallback
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import offline.OfflineOperationsSource
import offline.OfflineOperationsSyncUseCase
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory

class OfflineOperationsWorker(
    context: Context,
    params: WorkerParameters,
    private val dispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val getOfflineOperationsUseCase: OfflineOperationsSource,
    private val retryOperationUseCase: OfflineOperationsSyncUseCase,
) : CoroutineWorker(context, params) {
    /**
     * The whole replay runs on the injected dispatcher, which Factory takes from the io-named
     * binding, and success is returned once collection of the operations flow returns.
     */
    override suspend fun doWork(): Result =
        withContext(dispatcher) {
            // Replays every queued operation against the network only.
            getOfflineOperationsUseCase.observeOperations().collect { operations ->
                operations.forEach { operation ->
                    when (operation) {
                        is Mutation<*> -> {
                            // Mutations go through apolloClient.mutation and queries through
                            // apolloClient.query below. Both bypass the normalized cache and hand
                            // the built call plus retryOperationUseCase to
                            // fetchWithNetworkFallback.
                            fetchWithNetworkFallback(
                                apolloClient
                                    .mutation(operation)
                                    .fetchPolicy(FetchPolicy.NetworkOnly),
                                retryOperationUseCase,
                            )
                        }

                        is Query<*> -> {
                            // An operation that is neither a Mutation nor a Query matches no
                            // branch, so it is passed over without any network call.
                            fetchWithNetworkFallback(
                                apolloClient
                                    .query(operation)
                                    .fetchPolicy(FetchPolicy.NetworkOnly),
                                retryOperationUseCase,
                            )
                        }
                    }
                }
            }
            Result.success()
        }

    companion object {
        fun schedule(context: Context) {
            // A fixed unique work name makes repeated calls share one chain. APPEND_OR_REPLACE
            // queues the new request behind pending or running work of that name, and starts a
            // fresh chain if the earlier one failed or was cancelled. The CONNECTED constraint
            // holds the request until a network is available.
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

    /** Builds the worker for AppWorkerFactory's worker map. */
    class Factory @Inject constructor(
        @Named("io") private val dispatcher: CoroutineDispatcher,
        private val apolloClient: ApolloClient,
        private val getOfflineOperationsUseCase: OfflineOperationsSource,
        private val retryOperationUseCase: OfflineOperationsSyncUseCase,
    ) : ChildWorkerFactory {
        /**
         * The context and WorkerParameters come from WorkManager, while the four injected
         * dependencies are forwarded unchanged to each new worker.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            OfflineOperationsWorker(appContext, params, dispatcher, apolloClient, getOfflineOperationsUseCase, retryOperationUseCase)
    }
}
