package app.model2

/**
 * Token scalar type, mapped to kotlin.String.
 */
abstract class TokenScalar {
  companion object {
    /**
     * Token values are carried as plain kotlin.String with no extra parsing shown.
     */
    val type: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Token", "kotlin.String")
  }
}
