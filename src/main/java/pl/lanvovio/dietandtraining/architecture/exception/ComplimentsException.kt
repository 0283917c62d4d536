package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Exception type carrying only a caller-supplied message string, without any cause.
 */
class ComplimentsException(message: String) : Exception(message)
