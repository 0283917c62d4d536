/*
 * Declares the GraphQL union "VideoWorkoutResultType", and its possible types are
 * BasicMutationSuccess.type and ValidationExceptionSchema.schema.
 */
package app.model2

import com.apollographql.apollo3.api.UnionType

abstract class VideoWorkoutResultType {
    companion object {
        val type: UnionType = UnionType(
                "VideoWorkoutResultType",
                BasicMutationSuccess.type, ValidationExceptionSchema.schema
        )
    }
}
