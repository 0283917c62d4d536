/*
 * Unchecked exception that adds nothing to its wrapped Throwable cause.
 */
package pl.lanvovio.dietandtraining.domain.common.domain.network

class GeneralError(cause: Throwable) : RuntimeException(cause)
