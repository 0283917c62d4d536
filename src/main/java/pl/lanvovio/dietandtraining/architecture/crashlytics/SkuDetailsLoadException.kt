/*
 * Plain exception type that carries only a caller-supplied message, with no cause.
 */
package pl.lanvovio.dietandtraining.architecture.crashlytics

class SkuDetailsLoadException(message: String) : Exception(message)
