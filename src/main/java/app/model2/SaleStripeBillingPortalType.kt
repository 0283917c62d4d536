/*
 * Holds the GraphQL object descriptor named "SaleStripeBillingPortal" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleStripeBillingPortalType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaleStripeBillingPortal").build()
    }
}
