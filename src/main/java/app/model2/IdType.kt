package app.model2

import j2.x_2

abstract class IdType {
    companion object {
        /**
         * "ID" maps to kotlin.String, so ids are kept as text, never as numbers.
         */
        val type: x_2 = x_2(
                "ID",
                "kotlin.String"
        )
    }
}
