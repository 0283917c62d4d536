package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Exception type that stores a caller-supplied message and no cause.
 */
class GoogleFitException(message: String) : Exception(message)
