/*
 * Declares the GraphQL object type UserVideoWorkoutWorkoutsCalendar, which is built from its name
 * alone.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class UserVideoWorkoutWorkoutsCalendarSchema {
    
    companion object UserVideoWorkoutWorkoutsCalendarSchemaCompanion {
        val schema = ObjectType.Builder("UserVideoWorkoutWorkoutsCalendar").build()
    }
}
