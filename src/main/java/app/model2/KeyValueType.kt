package app.model2

import j2.O_2

abstract class KeyValueType {
    companion object {
        /**
         * Descriptor registered under the name "KeyValue"; the class itself holds no state.
         */
        val type: O_2 = O_2.a_2("KeyValue").a()
    }
}
