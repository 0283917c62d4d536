/*
 * Holds the GraphQL object descriptor named "Sale" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SaleType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Sale").build()
    }
}
