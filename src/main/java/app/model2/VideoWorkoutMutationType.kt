/*
 * Holds the GraphQL object descriptor named "VideoWorkoutMutation" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class VideoWorkoutMutationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("VideoWorkoutMutation").build()
    }
}
