/*
 * Declares the GraphQL object type Resource, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ResourceSchema {
    
    companion object ResourceSchemaCompanion {
        val schema = ObjectType.Builder("Resource").build()
    }
}
