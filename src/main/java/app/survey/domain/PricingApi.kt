/*
 * Pricing data arrives as flows of PricingTemplateData; the fallback call takes the same
 * FallbackType that the main call receives as pricingType.
 */
package app.survey.domain

import kotlinx.coroutines.flow.Flow
import pricing4.PricingTemplateData

/**
 * The pricings (paywall templates) the paywall shows; billing.PricingRepository implements it.
 */
interface PricingApi {
    /** The pricing with this id (null or blank: the current one for [pricingType]); [isFresh] lets a fresh cached copy answer. */
    fun getPricingFlow(version: String?, isFresh: Boolean, pricingType: FallbackType): Flow<PricingTemplateData>

    fun getFallbackPricingFlow(fallbackType: FallbackType): Flow<PricingTemplateData>

    /**
     * Recording is a suspend call, while getEventFlow delivers events as bare Unit values with no
     * payload.
     */
    suspend fun recordPricingEvent()

    fun getEventFlow(): Flow<Unit>
}
