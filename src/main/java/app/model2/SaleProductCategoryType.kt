/*
 * Holds the GraphQL object descriptor named "SaleProductCategory" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleProductCategoryType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SaleProductCategory").build()
    }
}
