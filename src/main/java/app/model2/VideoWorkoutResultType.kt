package app.model2

import j2.X_2

abstract class VideoWorkoutResultType {
    companion object {
        /**
         * Result is one of two member types: BasicMutationSuccess or the ValidationExceptionSchema
         * schema.
         */
        val type: X_2 = X_2(
                "VideoWorkoutResultType",
                BasicMutationSuccess.type, ValidationExceptionSchema.schema
        )
    }
}
