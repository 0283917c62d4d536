package app.model2

import j2.x_2

abstract class FloatType {
    /**
     * Pairs the scalar name "Float" with kotlin.Float as its Kotlin representation.
     */
    companion object {
        val type: x_2 = x_2(
                "Float",
                "kotlin.Float"
        )
    }
}
