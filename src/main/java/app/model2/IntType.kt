/*
 * Declares the GraphQL scalar "Int", mapped by class name to kotlin.Int, with no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class IntType {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                "Int",
                "kotlin.Int"
        )
    }
}
