/*
 * Decodes stream status strings into constants, turning unrecognised values into UNKNOWN__, and
 * defines the schema enum, which lists four statuses.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class StreamStatus(val rawValue: String) {
  pending("pending"),
  not_found_in_vimeo("not_found_in_vimeo"),
  streaming("streaming"),
  finished("finished"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "finished" maps to finished, but "FINISHED" maps to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StreamStatus {
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("StreamStatusEnumType", listOf("pending", "not_found_in_vimeo", "streaming", "finished"))
  }
}
