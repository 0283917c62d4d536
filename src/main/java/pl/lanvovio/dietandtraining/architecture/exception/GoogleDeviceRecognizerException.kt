package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Copies only the wrapped exception's message, not it as cause; null input gives a null message.
 */
class GoogleDeviceRecognizerException(exception: Exception?) : Exception(exception?.message)
