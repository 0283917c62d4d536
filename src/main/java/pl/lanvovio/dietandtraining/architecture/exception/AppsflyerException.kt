package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Exception type holding just the message passed in; no cause is attached.
 */
class AppsflyerException(message: String) : Exception(message)
