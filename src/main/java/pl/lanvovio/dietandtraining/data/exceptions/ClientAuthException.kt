/*
 * Exception subclass with no message or cause of its own.
 */
package pl.lanvovio.dietandtraining.data.exceptions

class ClientAuthException : Exception()
