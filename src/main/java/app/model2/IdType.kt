/*
 * Declares the GraphQL scalar "ID", mapped by class name to kotlin.String, with no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class IdType {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                "ID",
                "kotlin.String"
        )
    }
}
