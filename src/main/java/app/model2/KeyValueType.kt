/*
 * Holds the GraphQL object descriptor named "KeyValue" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class KeyValueType {
    companion object {
        val type: ObjectType = ObjectType.Builder("KeyValue").build()
    }
}
