/*
 * Holds the GraphQL object descriptor named "JoinProgram" and has no instance state.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class JoinProgramType {
    companion object {
        val type: ObjectType = ObjectType.Builder("JoinProgram").build()
    }
}
