/*
 * Declares the GraphQL scalar "Float", mapped by class name to kotlin.Float, with no instance
 * state.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatType {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                "Float",
                "kotlin.Float"
        )
    }
}
