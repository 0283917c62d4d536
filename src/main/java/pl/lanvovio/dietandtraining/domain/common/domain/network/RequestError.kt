/*
 * Unchecked exception holding only the Throwable passed as its cause.
 */
package pl.lanvovio.dietandtraining.domain.common.domain.network

class RequestError(cause: Throwable) : RuntimeException(cause)
