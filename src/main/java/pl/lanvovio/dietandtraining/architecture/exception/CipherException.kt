package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Exception built with no message or cause, so its message is null.
 */
class CipherException : Exception()
