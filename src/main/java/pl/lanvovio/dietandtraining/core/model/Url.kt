/*
 * Wraps a URL string as an inline value that only this module can construct.
 */
package pl.lanvovio.dietandtraining.core.model

@JvmInline
value class Url internal constructor(val url: String)
