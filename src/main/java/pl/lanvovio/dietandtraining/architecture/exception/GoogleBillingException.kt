package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Exception whose only content is the message given at construction time.
 */
class GoogleBillingException(message: String) : Exception(message)
