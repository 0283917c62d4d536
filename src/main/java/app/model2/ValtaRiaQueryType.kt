package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ValtaRiaQueryType {
    companion object {
        /**
         * Descriptor registered under the name "ValtaRiaQuery"; the class itself holds
         * no state.
         */
        val type: ObjectType = ObjectType.Builder("ValtaRiaQuery").build()
    }
}
