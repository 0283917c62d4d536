/*
 * Registers the GraphQL scalar Boolean and maps it to Kotlin's Boolean type.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanSchema {

    companion object BooleanSchemaCompanion {
        val schema = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
