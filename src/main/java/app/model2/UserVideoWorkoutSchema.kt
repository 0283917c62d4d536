/*
 * Declares the GraphQL object type UserVideoWorkout, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class UserVideoWorkoutSchema {
    
    companion object UserVideoWorkoutSchemaCompanion {
        val schema = ObjectType.Builder("UserVideoWorkout").build()
    }
}
