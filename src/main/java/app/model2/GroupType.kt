/*
 * Holds the GraphQL object descriptor named "Group" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class GroupType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Group").build()
    }
}
