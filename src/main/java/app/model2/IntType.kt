package app.model2

import j2.x_2

abstract class IntType {
    companion object {
        /**
         * Pairs the scalar name "Int" with kotlin.Int as its Kotlin representation.
         */
        val type: x_2 = x_2(
                "Int",
                "kotlin.Int"
        )
    }
}
