/*
 * Holds the GraphQL object descriptor named "SaleProductVariant" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleProductVariantType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaleProductVariant").build()
    }
}
