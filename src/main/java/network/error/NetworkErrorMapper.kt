package network.error

import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.CacheMissException
import com.apollographql.apollo3.exception.HttpCacheMissException
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.exception.JsonEncodingException
import pl.lanvovio.dietandtraining.domain.common.domain.network.BackendError
import pl.lanvovio.dietandtraining.domain.common.domain.network.ConnectionError
import pl.lanvovio.dietandtraining.domain.common.domain.network.GeneralError
import pl.lanvovio.dietandtraining.domain.common.domain.network.RequestError
import pl.lanvovio.dietandtraining.domain.common.domain.network.UnauthorizedError

fun toDomainError(e: Throwable): Throwable {
    // Branches are tried top to bottom, so the general ApolloException branch has to stay below
    // its subclasses or it would catch them first. A composite exception is unwrapped through its
    // first suppressed exception and mapped again, and first() throws NoSuchElementException when
    // that list is empty.
    return when (e) {
        is ApolloNetworkException -> ConnectionError(e)
        is ApolloHttpException -> httpErrorOf(e)
        is HttpCacheMissException -> ConnectionError(e)
        is CacheMissException -> ConnectionError(e)
        is JsonEncodingException -> BackendError(e)
        is JsonDataException -> RequestError(e)
        is ApolloCompositeException -> toDomainError(e.suppressedExceptions.first())
        is ApolloException -> ConnectionError(e)
        else -> GeneralError(e)
    }
}

/**
 * Maps the HTTP status code: 401 to [UnauthorizedError], other 4xx codes to [RequestError],
 * 5xx codes to [BackendError] and anything else to [GeneralError].
 */
private fun httpErrorOf(e: ApolloHttpException): Exception {
    // The 401 branch sits above the 4xx range, so 401 becomes UnauthorizedError while 403 becomes
    // RequestError, 503 becomes BackendError and 302 falls through to GeneralError.
    return when (e.statusCode) {
        401 -> UnauthorizedError(e)
        in 400..499 -> RequestError(e)
        in 500..599 -> BackendError(e)
        else -> GeneralError(e)
    }
}
