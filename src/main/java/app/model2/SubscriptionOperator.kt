/*
 * Decodes subscription operator strings into constants and defines the schema enum, which is named
 * ActiveSubscriptionOperatorType.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

/**
Operator of subscriptions
*/
enum class SubscriptionOperator(val rawValue: String) {
  AppStore("AppStore"),
  GooglePlay("GooglePlay"),
  Huawei("Huawei"),
  Stripe("Stripe"),
  unknown("unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): SubscriptionOperator {
      // "unknown" matches the declared unknown constant, while any string that no constant holds,
      // such as "Unknown", falls back to UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("ActiveSubscriptionOperatorType", listOf("AppStore", "GooglePlay", "Huawei", "Stripe", "unknown"))
  }
}
