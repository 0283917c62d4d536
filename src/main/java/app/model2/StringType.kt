/*
 * Declares the GraphQL scalar "String", mapped by class name to kotlin.String, with no instance
 * state.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringType {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                "String",
                "kotlin.String"
        )
    }
}
