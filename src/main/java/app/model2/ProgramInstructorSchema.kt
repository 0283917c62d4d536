/*
 * Declares the GraphQL object type ProgramInstructor, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ProgramInstructorSchema {
    
    companion object ProgramInstructorSchemaCompanion {
        val schema = ObjectType.Builder("ProgramInstructor").build()
    }
}
