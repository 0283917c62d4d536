package app.model2

import j2.O_2

abstract class SaleProductVariantType {
    companion object {
        /**
         * Descriptor registered under the name "SaleProductVariant"; the class itself holds no
         * state.
         */
        val type: O_2 = O_2.a_2("SaleProductVariant").a()
    }
}
