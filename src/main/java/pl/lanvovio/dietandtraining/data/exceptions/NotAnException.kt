/*
 * Plain Exception subclass that only passes its message to Exception.
 */
package pl.lanvovio.dietandtraining.data.exceptions

class NotAnException(message: String): Exception(message)
