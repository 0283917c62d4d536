package app.model2

import j2.O_2

abstract class SaleType {
    companion object {
        /**
         * Descriptor registered under the name "Sale"; the class itself holds no state.
         */
        val type: O_2 = O_2.a_2("Sale").a()
    }
}
