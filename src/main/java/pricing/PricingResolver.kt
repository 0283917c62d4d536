/*
 * Turns a price-list query response into template data: resolvePricing unwraps the nested price
 * list, rejects server errors and missing data with PricingException, then picks a builder by
 * templateId and lets that builder produce the result.
 */
package pricing

import logging.Logger
import app.productvariants.GetPricesQuery
import pl.lanvovio.dietandtraining.architecture.exception.PricingException
import pricing4.PricingTemplateData

class PricingResolver {

    private fun resolveBuilder(templateId: String, identifier: String?): PricingBuilder {
        Logger.logD("find template data builder for templateId: $templateId")
        // Only these two template ids are recognised; any other id throws, and the exception
        // carries the price list's fallbackPricingAddress.
        return when (templateId) {
            "so202211" -> SoPricingBuilder()
            "regular202211" -> RegularPricingBuilder()
            else -> {
                throw PricingException("Unknown template identifier", identifier)
            }
        }
    }

    fun resolvePricing(pricingId: String, response: GetPricesQuery.Data?): PricingTemplateData {
        return response?.priceList?.let {
            if (it.error != null) {
                throw PricingException(it.error.name + ":" + it.error.description)
            }

            it.priceList?.let { priceList ->
                resolveBuilder(priceList.templateId, priceList.fallbackPricingAddress)
                    .build(pricingId, priceList)
            } ?: throw PricingException("Cannot parse response as price list")
        } ?: throw PricingException("Cannot parse response as price list")
    }

}
