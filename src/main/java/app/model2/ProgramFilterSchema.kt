/*
 * Declares the GraphQL object type ProgramFilter, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ProgramFilterSchema {
    
    companion object ProgramFilterSchemaCompanion {
        val schema = ObjectType.Builder("ProgramFilter").build()
    }
}
