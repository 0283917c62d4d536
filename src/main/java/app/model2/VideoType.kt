/*
 * Holds the GraphQL object descriptor named "Video" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class VideoType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Video").build()
    }
}
