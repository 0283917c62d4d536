/*
 * Declares the SubscriptionStatusResult GraphQL union, whose members are SubscriptionStatusType
 * and ErrorSchema.
 */
package app.model2

import com.apollographql.apollo3.api.UnionType

abstract class SubscriptionStatusResultType {
  companion object {
    val type: UnionType = UnionType(
        "SubscriptionStatusResult",
        SubscriptionStatusType.type, ErrorSchema.schema)
  }
}
