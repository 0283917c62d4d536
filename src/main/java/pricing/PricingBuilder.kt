/*
 * Each template has its own builder, and build turns one price list, under its pricing id, into
 * that template's data.
 */
package pricing

import app.productvariants.GetPricesQuery
import pricing4.PricingTemplateData

/** Builds one pricing template from a price list; PricingResolver picks the builder by the list's template id. */
interface PricingBuilder {
    fun build(pricingId: String, item: GetPricesQuery.PriceList): PricingTemplateData
}
