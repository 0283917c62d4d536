/*
 * Holds the GraphQL object descriptor named "Achievement" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class AchievementType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Achievement").build()
    }
}
