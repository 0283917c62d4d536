/*
 * Holds the GraphQL object descriptor named "SaleStripe" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleStripeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaleStripe").build()
    }
}
