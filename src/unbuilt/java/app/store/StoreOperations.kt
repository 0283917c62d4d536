package app.store

import app.mutation.CachePolicy
import app.store.ResponseFetchers.PricingPresenter
import app.events.l_2
import j2.L_2
import j2.V_2

/**
 * Extensions that send mutations and queries through the data source, as handles or as suspending
 * calls.
 */
abstract class StoreOperations internal constructor(private val dataSource: DataSource) {

    /**
     * New offline mutations default to CachePolicy.ADD_NEW; a null refetch version is passed on as
     * is.
     */
    fun L_2.mutate(
        offlineMutationPolicy: CachePolicy = CachePolicy.ADD_NEW,
        fragmentRefetchVersion: Int? = null
    ): l_2<*> = dataSource.mutate(this, offlineMutationPolicy, fragmentRefetchVersion)

    suspend fun <M: L_2> M.mutateAwait(
        offlineMutationPolicy: CachePolicy = CachePolicy.ADD_NEW,
        fragmentRefetchVersion: Int? = null
    ): Any? = dataSource.mutateAwait(this, offlineMutationPolicy, fragmentRefetchVersion)

    /**
     * Null fetcher and timeout are forwarded unchanged, leaving the choice to the data source.
     */
    fun <Q: V_2<*>> Q.query(
        responseFetcher: PricingPresenter? = null,
        responseCacheExpirationTimeout: Int? = null
    ): l_2<*> = dataSource.query(this, responseFetcher, responseCacheExpirationTimeout)

    suspend fun <Q: V_2<*>> Q.queryAwait(
        responseFetcher: PricingPresenter? = null,
        responseCacheExpirationTimeout: Int? = null
    ): Any? = dataSource.queryAwait(this, responseFetcher, responseCacheExpirationTimeout)

}
