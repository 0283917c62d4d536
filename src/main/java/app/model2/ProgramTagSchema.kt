/*
 * Declares the GraphQL object type ProgramTag, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ProgramTagSchema {
    
    companion object ProgramTagSchemaCompanion {
        val schema = ObjectType.Builder("ProgramTag").build()
    }
}
