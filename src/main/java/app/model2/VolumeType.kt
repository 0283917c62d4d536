/*
 * Holds the GraphQL object descriptor named "Volume" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class VolumeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Volume").build()
    }
}
