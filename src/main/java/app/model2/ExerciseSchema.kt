/*
 * Declares the GraphQL object type Exercise, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ExerciseSchema {
    
    companion object ExerciseSchemaCompanion {
        val schema = ObjectType.Builder("Exercise").build()
    }
}
