package app.model2

import j2.x_2

abstract class BooleanSchema {

    companion object BooleanSchemaCompanion {
        /**
         * Maps the named scalar "Boolean" to kotlin.Boolean.
         */
        val schema = x_2("Boolean", "kotlin.Boolean")
    }
}
