/*
 * Unchecked exception that exists only to wrap a Throwable cause.
 */
package pl.lanvovio.dietandtraining.domain.common.domain.network

class UnauthorizedError(cause: Throwable) : RuntimeException(cause)
