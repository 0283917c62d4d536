/*
 * Maps the AuthorizationCodeEnum GraphQL enum to web and mobile, with UNKNOWN__ as the fallback.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class AuthorizationCode(val rawValue: String) {
  web("web"),
  mobile("mobile"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "AuthorizationCodeEnum", values = listOf("web", "mobile"))

    /**
     * Any string other than exactly "web" or "mobile" resolves to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AuthorizationCode {
      return values().firstOrNull { it.rawValue == rawValue } ?: AuthorizationCode.UNKNOWN__
    }
  }
}
