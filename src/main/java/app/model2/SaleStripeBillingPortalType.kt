package app.model2

import j2.O_2

abstract class SaleStripeBillingPortalType {
    companion object {
        /**
         * Descriptor registered under the name "SaleStripeBillingPortal"; the class itself holds
         * no state.
         */
        val type: O_2 = O_2.a_2("SaleStripeBillingPortal").a()
    }
}
