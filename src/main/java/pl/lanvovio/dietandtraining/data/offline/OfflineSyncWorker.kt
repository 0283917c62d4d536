/*
 * Replays GraphQL mutations that were saved in an offline store, as a WorkManager job. enqueue
 * schedules one uniquely named job that waits for a network connection. doWork reads the stored
 * entries and hands each one to syncMutation. syncMutation rebuilds the mutation from its JSON and
 * class name, copies it and executes it with the Apollo client. The store is shared state: each
 * entry is removed before its attempt and may be saved again with a higher attempt count.
 * WorkerFactory builds the worker with its injected dispatcher, client, store and converter.
 */
package pl.lanvovio.dietandtraining.data.offline

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.google.gson.reflect.TypeToken
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.IllegalCallableAccessException
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.memberFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import app.mutation.MutationToRepeat
import app.mutation.OfflineStore
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import app.gson.JsonConverter
import javax.inject.Inject
import javax.inject.Named

class OfflineSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val dispatcher: CoroutineDispatcher,
    private val api: ApolloClient,
    private val offlineStore: OfflineStore,
    private val jsonSerialization: JsonConverter
) :
    CoroutineWorker(context, params) {

    // Copies a data class through its generated copy() function; other objects are returned as they are.
    @Throws(
        CloneNotSupportedException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        IllegalCallableAccessException::class
    )
    private fun <T : Any> cloneDataClass(it: T): T {
        val clazz = it::class
        
        if (clazz.isData.not()) {
            Logger.warn("clone is only supported for data classes $it")
            return it
        }
    
        // Every data class has a generated copy. Calling it with only the receiver lets every
        // other parameter take its default, which is the current property value, so the result is
        // a shallow copy.
        val copy = clazz.memberFunctions.first { it.name == "copy" }
        @Suppress("UNCHECKED_CAST")
        return copy
            .callBy(
                mapOf(
                    copy.instanceParameter!! to it
                )
            ) as T
    }

    companion object {
        fun enqueue(context: Context) {
            val workManager: WorkManager = WorkManager.getInstance(context)
            // The job runs only when a network connection is available.
            val request =
                OneTimeWorkRequestBuilder<OfflineSyncWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000L,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
            // APPEND_OR_REPLACE queues this request after any pending job with the same name. It
            // starts a fresh chain if that earlier job failed or was cancelled.
            workManager.enqueueUniqueWork(
                "offline_synchronization_worker", ExistingWorkPolicy.APPEND_OR_REPLACE, request
            )
        }
    }

    override suspend fun doWork(): Result = withContext(dispatcher) {
        // A null store means there is nothing to replay, which counts as success.
        val attemptsDeletedDataList = offlineStore.get() ?: return@withContext Result.success()
        var hasFailed = false
        attemptsDeletedDataList.forEach {
            // Each entry is removed before its attempt; a failed attempt may save it again, and
            // entries after the first failure stay in the store for a later run.
            if (!hasFailed) {
                offlineStore.remove(it.id)
                hasFailed = syncMutation(it).not()
            }
        }

        if(hasFailed.not()) {
            Result.success()
        } else {
            // doWork never returns retry, so entries left in the store wait until enqueue is
            // called again.
            Result.failure()
        }
    }


    private suspend fun syncMutation(mutationToRepeat: MutationToRepeat): Boolean {
        return try {
            // The stored class name picks the target type. A null result is treated as synced, so
            // that entry, already removed, is dropped.
            val type = jsonSerialization.fromJson(mutationToRepeat.data, TypeToken.get(Class.forName(mutationToRepeat.clazzName)))
                ?: return true
                // If the stored class is not a Mutation, the cast throws and the catch below
                // counts it as a failure.
                val withTestMode = cloneDataClass(type) as Mutation<*>
                api.mutation(withTestMode)
                    .execute()
            Logger.info("${this.javaClass.simpleName} has synchronised ${mutationToRepeat.id}")
            true
        } catch (e: Exception) {
            Logger.error(e)
            // A failed mutation is stored again for at most two more attempts.
            if (mutationToRepeat.attemptCount < 2) {
                offlineStore.enqueue(
                    mutationToRepeat.copy(
                        attemptCount = mutationToRepeat.attemptCount + 1
                    )
                )
            }
            false
        }
    }


    class WorkerFactory @Inject constructor(
        @Named("io") private val dispatcher: CoroutineDispatcher,
        private val api: ApolloClient,
        private val offlineStore: OfflineStore,
        private val jsonSerialization: JsonConverter
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return OfflineSyncWorker(appContext, params, dispatcher, api, offlineStore, jsonSerialization)
        }
    }
}
