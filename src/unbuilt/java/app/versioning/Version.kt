/*
 * Reads a version from a stream as an int count followed by that many big-endian ints.
 * Compatibility is judged by BaseVersion against SUPPORTED.
 */
package app.versioning

import app.version.BaseVersion
import java.io.DataInputStream
import java.io.InputStream

class Version(vararg numbers: Int) : BaseVersion(*numbers) {

  companion object {
    val SUPPORTED = Version(1, 0, 7)
    val EMPTY = Version()

    fun read(stream: InputStream): Version {
      val dataStream = DataInputStream(stream)
      val size = dataStream.readInt()
      // A count of 3 followed by 1, 0, 7 gives Version(1, 0, 7); a count of zero or less makes the
      // range empty and yields no numbers.
      val numbers = (1..size).map { _ -> dataStream.readInt() }.toIntArray()
      return Version(*numbers)
    }
  }

  /**
   * Checks if the version is compatible with [SUPPORTED].
   * @return true if the version is compatible, false otherwise
   */
  fun isCompatible(): Boolean = this.isCompatibleWith(SUPPORTED)
}
