package app.model2

import j2.x_2

abstract class StringType {
    companion object {
        /**
         * Pairs the scalar name "String" with kotlin.String as its Kotlin representation.
         */
        val type: x_2 = x_2(
                "String",
                "kotlin.String"
        )
    }
}
