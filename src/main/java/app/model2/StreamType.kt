package app.model2

import com.apollographql.apollo3.api.EnumType

enum class StreamType(val rawValue: String) {
  TRAINING("TRAINING"),
  NON_TRAINING("NON_TRAINING"),
  UNKNOWN__("UNKNOWN__");

  /**
   * This companion has no fromRawValue, so raw strings must be mapped to these constants some
   * other way.
   */
  companion object {
    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("StreamTypeEnumType", listOf("TRAINING", "NON_TRAINING"))
  }
}
