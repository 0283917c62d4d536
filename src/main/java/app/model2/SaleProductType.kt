/*
 * Holds the GraphQL object descriptor named "SaleProduct" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleProductType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaleProduct").build()
    }
}
