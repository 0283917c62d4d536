package app.error

import androidx.annotation.StringRes
import java.io.IOException
import javax.inject.Inject
import network.error.toDomainError
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.architecture.exception.BackendErrorException
import pl.lanvovio.dietandtraining.architecture.exception.NetworkException
import pl.lanvovio.dietandtraining.domain.common.domain.network.BackendError
import pl.lanvovio.dietandtraining.domain.common.domain.network.ConnectionError
import pl.lanvovio.dietandtraining.domain.common.domain.network.UnauthorizedError
import retrofit2.HttpException

/**
 * Sorts the errors of GraphQL and REST calls for the presenters: a rejected session (401), no
 * connection, a server failure, and the message shown for each.
 */
class ErrorCodeHelper @Inject constructor() {

    /**
     * Only a 401 on a request that carried the session token means the session is gone; a login
     * refused for a wrong password is the login's own error.
     */
    fun shouldRestartApp(throwable: Throwable): Boolean =
        (throwable as? HttpException)?.let {
            it.code() == 401 && it.response()?.raw()?.request?.header("X-Authentication") != null
        } ?: (toDomainError(throwable) is UnauthorizedError)

    fun isConnectionError(throwable: Throwable): Boolean =
        throwable is IOException || throwable is NetworkException || toDomainError(throwable) is ConnectionError

    /**
     * A non-HTTP error maps to 0 and fails the status test, falling through to the other two
     * checks. For example, 500 and 503 pass, while 499 does not.
     */
    fun isServerError(throwable: Throwable): Boolean =
        ((throwable as? HttpException)?.code() ?: 0) >= 500 || throwable is BackendErrorException ||
            toDomainError(throwable) is BackendError

    /**
     * Only an HttpException with status 409 qualifies; GraphQL errors always give false.
     */
    fun isConflict(throwable: Throwable): Boolean = (throwable as? HttpException)?.code() == 409

    /**
     * The per-field messages of a rejected REST form (its error body's `details` object), null when the
     * error carries none.
     */
    fun getFieldErrors(throwable: Throwable): Map<String, Any>? =
        (throwable as? HttpException)?.response()?.errorBody()?.string()
            ?.let { body -> runCatching { org.json.JSONObject(body).optJSONObject("details") }.getOrNull() }
            ?.let { details -> details.keys().asSequence().associateWith { details.get(it) } }

    /**
     * Connection is tested before server, so an error matching both shows the no-connection
     * message. A 401 or 409 falls to the unknown message.
     */
    @StringRes
    fun getErrorMessageRes(throwable: Throwable): Int = when {
        isConnectionError(throwable) -> R.string.error_no_connection
        isServerError(throwable) -> R.string.error_service
        else -> R.string.error_unknown
    }
}
