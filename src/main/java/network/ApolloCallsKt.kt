package network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import timber.log.Timber

/** The call's answer, or null when it fails (no network, server error); the failure is logged. */
suspend fun <D : Operation.Data> ApolloCall<D>.executeCatching(): ApolloResponse<D>? =
    try {
        execute()
    } catch (exception: ApolloException) {
        Timber.d(exception)
        null
    }
