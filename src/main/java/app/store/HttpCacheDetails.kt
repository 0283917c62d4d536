/*
 * Pairs an HTTP cache file with a size value.
 */
package app.store

import java.io.File

data class HttpCacheDetails(
  val file: File,
  val size: Long
)
