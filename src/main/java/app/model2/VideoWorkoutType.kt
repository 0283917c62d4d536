/*
 * Holds the GraphQL object descriptor named "VideoWorkout" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class VideoWorkoutType {
    companion object {
        val type: ObjectType = ObjectType.Builder("VideoWorkout").build()
    }
}
