package app.model2

/**
 * Token scalar type, mapped to kotlin.String.
 */
abstract class TokenScalar {
  companion object {
    /**
     * Token values are carried as plain kotlin.String with no extra parsing shown.
     */
    val type: j2.x_2 = j2.x_2("Token", "kotlin.String")
  }
}
