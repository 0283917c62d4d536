/*
 * Pairs a fetch policy with an optional HTTP cache expiry and applies both to an Apollo client
 * builder; expiringPolicy is not a Policy until expireAfter gives it a duration.
 */
package app.store

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import java.util.concurrent.TimeUnit

/**
 * The cache policies the workout repository builds its clients with: cache first, cache first with an
 * expiry, or network only. newBuilder() keeps the app client's normalized cache, so the cache-first
 * clients read what the other clients stored.
 */
object StoreFactory {

    class Policy(val fetchPolicy: FetchPolicy, val expireMillis: Long? = null)

    class ExpiringPolicy(private val fetchPolicy: FetchPolicy) {
        /**
         * For example, expireAfter(10, TimeUnit.MINUTES) yields a CacheFirst Policy with
         * expireMillis 600000.
         */
        fun expireAfter(time: Long, unit: TimeUnit): Policy = Policy(fetchPolicy, unit.toMillis(time))
    }

    val cachePolicy = Policy(FetchPolicy.CacheFirst)

    val expiringPolicy = ExpiringPolicy(FetchPolicy.CacheFirst)

    val networkPolicy = Policy(FetchPolicy.NetworkOnly)

    fun withPolicy(builder: ApolloClient.Builder, policy: Policy): ApolloClient.Builder {
        builder.fetchPolicy(policy.fetchPolicy)
        // A null expiry, as in cachePolicy and networkPolicy, leaves the builder's HTTP expiry as
        // it was; the same builder is returned.
        policy.expireMillis?.let { builder.httpExpireTimeout(it) }
        return builder
    }
}
