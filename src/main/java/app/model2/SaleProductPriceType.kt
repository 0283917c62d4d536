/*
 * Holds the GraphQL object descriptor named "SaleProductPrice" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleProductPriceType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaleProductPrice").build()
    }
}
