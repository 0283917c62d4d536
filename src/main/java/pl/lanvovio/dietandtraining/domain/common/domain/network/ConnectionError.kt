/*
 * Unchecked exception that carries nothing beyond the wrapped Throwable cause.
 */
package pl.lanvovio.dietandtraining.domain.common.domain.network

class ConnectionError(cause: Throwable) : RuntimeException(cause)
