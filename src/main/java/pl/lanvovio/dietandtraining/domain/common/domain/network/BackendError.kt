/*
 * Unchecked exception whose only content is a wrapped Throwable cause.
 */
package pl.lanvovio.dietandtraining.domain.common.domain.network

class BackendError(cause: Throwable) : RuntimeException(cause)
