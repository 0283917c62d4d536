/*
 * Exception type that carries only a backend error message.
 */
package pl.lanvovio.dietandtraining.architecture.exception

class BackendErrorException(message: String) : Exception(message)
