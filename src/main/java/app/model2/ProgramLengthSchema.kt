/*
 * Declares the GraphQL object type ProgramLength, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ProgramLengthSchema {
    
    companion object ProgramLengthSchemaCompanion {
        val schema = ObjectType.Builder("ProgramLength").build()
    }
}
