package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Exception type carrying only a caller-supplied message, with no cause attached.
 */
class WorkoutDownloadException(message: String) : Exception(message)
