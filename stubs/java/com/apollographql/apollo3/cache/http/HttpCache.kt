/*
 * Stand-in for Apollo Kotlin 3's HTTP cache (artifact com.apollographql.apollo3:apollo-http-cache),
 * which Maven Central does not serve. It keeps the library's entry points, httpCache(directory, maxSize)
 * and httpExpireTimeout(millis), but caches nothing: every request goes to the network.
 */
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.MutableExecutionOptions
import java.io.File

/** Where the real cache would keep its entries (created, left empty). */
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder {
    // maxSize is ignored, unlike the library, which bounds its cache by it.
    directory.mkdirs()
    return this
}

/** The real cache's entry lifetime; with nothing cached it has no effect. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableExecutionOptions<T>.httpExpireTimeout(millis: Long): T = this as T
