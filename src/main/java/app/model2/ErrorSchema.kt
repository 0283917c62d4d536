/*
 * Declares the GraphQL object type Error, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ErrorSchema {
    
    companion object ErrorSchemaCompanion {
        val schema = ObjectType.Builder("Error").build()
    }
}
