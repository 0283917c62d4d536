/*
 * Holds the GraphQL object descriptor named "Rule" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class RuleType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Rule").build()
    }
}
