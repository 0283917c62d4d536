/*
 * Exception subclass whose constructor requires a message, passed straight to Exception.
 */
package pl.lanvovio.dietandtraining.data.exceptions

class RegistrationException(message: String): Exception(message)
