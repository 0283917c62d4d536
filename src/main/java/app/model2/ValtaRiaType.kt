package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ValtaRiaType {
    companion object {
        /**
         * Descriptor registered under the name "ValtaRia"; the class itself holds no
         * state.
         */
        val type: ObjectType = ObjectType.Builder("ValtaRia").build()
    }
}
