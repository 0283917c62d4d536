/*
 * Implements DataSource over an api client, building a per-call client when a retry limit is
 * given. A failed suspended mutation is saved as JSON in the offline store under its policy,
 * OfflineSyncWorker is enqueued when the device is connected, and the error is rethrown;
 * mutateFlow repeats the storing in its o block.
 */
package app.repository

import app.gson.JsonSerialization
import app.mutation.CachePolicy
import app.mutation.MutationToRepeat
import app.mutation.OfflineStore
import app.network.interceptors.RetryInterceptor
import app.store.CacheSupport
import app.store.DataSource
import Ob.z_2
import app.events.l_2
import j2.L_2
import j2.V_2
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.NetworkConnectionChecker
import pl.lanvovio.dietandtraining.data.offline.OfflineSyncWorker

class OfflineMutationRepository(private val api: i2.b_2,
                                private val okHttpClient: z_2,
                                private val offlineStore: OfflineStore,
                                private val jsonSerialization: JsonSerialization,
                                private val networkConnectionChecker: NetworkConnectionChecker) : DataSource {
    /**
     * A null maxRetriesParam uses the shared api; for example, 2 builds a fresh client with a
     * retry limit of 2 for this call only.
     */
    private fun createMutationCall(mutation: L_2, maxRetriesParam: Int?): i2.a_2<*> =
            (maxRetriesParam?.let(this::createApi) ?: api).b0(mutation)

    /**
     * Uses the same client choice as createMutationCall; the m0 result goes to CacheSupport.wrap
     * with cacheMode, which may be null.
     */
    private fun createQueryCall(query: V_2, cacheMode: CacheSupport.CacheMode?, maxRetriesParam: Int?): i2.a_2<*> =
            CacheSupport.wrap((maxRetriesParam?.let(this::createApi) ?: api).m0(query), cacheMode)

    override suspend fun <M: L_2> mutate(mutation: M, policy: CachePolicy, maxRetriesParam: Int?): M {
        return try {
            // This is an unchecked cast to M; any Throwable from i() or from the cast lands in the
            // catch below.
            createMutationCall(mutation, maxRetriesParam).i() as M
        } catch (throwable: Throwable) {
            // Store the failed mutation so it can be replayed by the offline sync worker.
            val json = jsonSerialization.toJson(mutation)
            // Policies other than the two below rethrow at once, with nothing stored or scheduled.
            when (policy) {
                // Deleting by d() before inserting keeps one entry per d() value, whereas ADD_NEW
                // inserts beside any existing entry.
                CachePolicy.OVERWRITE_EXISTING -> {
                    offlineStore.delete(mutation.d())
                    offlineStore.insert(MutationToRepeat(mutation.d(), json, mutation.javaClass.name))
                }
                CachePolicy.ADD_NEW -> offlineStore.insert(MutationToRepeat(mutation.d(), json, mutation.javaClass.name))
                else -> throw throwable
            }
            // The worker is enqueued only while connected; when offline, the row is stored without
            // scheduling.
            if (networkConnectionChecker.isConnected()) {
                OfflineSyncWorker.enqueue(BaseApplication.get().applicationContext)
            }

            // The original failure is rethrown even after storing, so callers still see the error.
            throw throwable
        }
    }

    override fun <M: L_2> mutateFlow(mutation: M, offlineMutationPolicy: CachePolicy, maxRetriesParam: Int?): l_2<*> =
            createMutationCall(mutation, maxRetriesParam).toObservable2().o { _ ->
                if (mutation::class.isData.not()) return@o
                jsonSerialization.let {
                    val json = it.toJson(mutation)
                    // Unlike mutate, an unmatched policy returns from the block instead of
                    // throwing.
                    when (offlineMutationPolicy) {
                        CachePolicy.OVERWRITE_EXISTING -> {
                            offlineStore.delete(mutation.d())
                            offlineStore.insert(MutationToRepeat(mutation.d(), json, mutation.javaClass.name))
                        }
                        CachePolicy.ADD_NEW -> offlineStore.insert(MutationToRepeat(mutation.d(), json, mutation.javaClass.name))
                        else -> return@o
                    }
                    if (networkConnectionChecker.isConnected()) {
                        OfflineSyncWorker.enqueue(BaseApplication.get().applicationContext)
                    }
                }
            }

    override fun <Q: V_2> queryFlow(query: Q, cacheMode: CacheSupport.CacheMode?, maxRetriesParam: Int?): l_2<*> =
            createQueryCall(query, cacheMode, maxRetriesParam).toObservable2()

    /**
     * Queries are never stored offline; the result is cast to Q unchecked.
     */
    override suspend fun <Q: V_2> query(query: Q, cacheMode: CacheSupport.CacheMode?, maxRetriesParam: Int?): Q =
            createQueryCall(query, cacheMode, maxRetriesParam).i() as Q

    fun createApi(maxRetries: Int): i2.b_2 {
        // maxRetries is set after construction, so createApi(3) gives an interceptor with
        // maxRetries 3.
        val interceptor = RetryInterceptor().apply { this.maxRetries = maxRetries }
        // Replace any existing retry interceptor with one using the given limit.
        val reqClient = okHttpClient.E().apply {
            I().removeAll { it is RetryInterceptor }
            a(interceptor)
        }.b()
        return D2.b_2.a(api.l0(), reqClient).i()
    }
}
