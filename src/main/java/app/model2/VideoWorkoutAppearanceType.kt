/*
 * Holds the GraphQL object descriptor named "VideoWorkoutAppearance" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class VideoWorkoutAppearanceType {
    companion object {
        val type: ObjectType = ObjectType.Builder("VideoWorkoutAppearance").build()
    }
}
