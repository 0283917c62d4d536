/*
 * Builds fixed paywall data for each FallbackType, with every title and price label read through
 * the base class's getLocalizedString, which uses a context wrapped in the language current when
 * the provider was built. pricingFor sends LIVE to createLivePricing and every other type to the
 * base class, which picks createSpecialOfferPricing for SO and createDefaultPricing for the rest.
 * createLivePricing does not build its data from scratch: it takes the special-offer result and
 * overrides fields with copy. Each call builds new objects and parses every colour string again,
 * so callers never share returned instances.
 */
package billing

import android.content.Context
import androidx.core.graphics.toColorInt
import language.LanguageManager
import api.operations.ResourceIds
import app.survey.domain.FallbackType
import pricing4.PricingTemplateData
import kotlin.collections.listOf

/**
 * Both arguments go straight to the base class, which reads the current language once at
 * construction, so a later language change is not reflected until a new provider is created.
 */
class DefaultFallbackPricingProvider(
    context: Context,
    languageManager: LanguageManager
) : FallbackPricingProvider(context, languageManager) {

    /**
     * LIVE is handled here because the base class's when has no LIVE branch and its else would
     * return the default paywall. For example, SO goes to super, which calls
     * createSpecialOfferPricing, and any other non-LIVE type goes to createDefaultPricing.
     */
    override fun pricingFor(type: FallbackType): PricingTemplateData {
        return when (type) {
            FallbackType.LIVE -> createLivePricing()
            else -> super.pricingFor(type)
        }
    }

    /**
     * Builds a PricingTemplate1Data with two products, using the active colours as selectedConfig
     * and the inactive colours as defaultConfig. Discount is 20, image is null, and
     * relatedPricingIdentifier is an empty string here, while the special-offer data passes null.
     */
    override fun createDefaultPricing(): PricingTemplateData {
        // shadowColor is 0, a fully transparent color int, unlike the other state
        // config.
        val weeklyActiveColors = PricingTemplateData.Product.StateConfig(
            barBackgroundGradientFrom = "#0A0F3D".toColorInt(),
            barBackgroundGradientTo = "#0A0F3D".toColorInt(),
            barTitleColor = "#FFFFFF".toColorInt(),

            cardBackgroundGradientFrom = "#0A0F3D".toColorInt(),
            cardBackgroundGradientTo = "#0A0F3D".toColorInt(),
            cardHeaderGradientFrom = "#111B74".toColorInt(),

            cardHeaderGradientTo = "#111B74".toColorInt(),
            cardTitleColor = "#FFFFFF".toColorInt(),
            borderColor = "#0037AD".toColorInt(),

            descriptionColor = "#A1B7F7".toColorInt(),
            oldPriceColor = "#999999".toColorInt(),
            newPriceColor = "#FFFFFF".toColorInt(),
            pricePerPeriodColor = "#FFFFFF".toColorInt(),
            shadowColor = 0
        )

        // Used for the product that is not selected: a white bar and card with a blue header
        // gradient and a blue shadow. These are the same values that both state configs use in
        // createSpecialOfferPricing.
        val weeklyInActiveColors = PricingTemplateData.Product.StateConfig(
            barBackgroundGradientFrom = "#FFFFFF".toColorInt(),
            barBackgroundGradientTo = "#FFFFFF".toColorInt(),
            barTitleColor = "#0037AD".toColorInt(),

            cardBackgroundGradientFrom = "#FFFFFF".toColorInt(),
            cardBackgroundGradientTo = "#FFFFFF".toColorInt(),
            cardHeaderGradientFrom = "#0037AD".toColorInt(),

            cardHeaderGradientTo = "#144AEC".toColorInt(),
            cardTitleColor = "#FFFFFF".toColorInt(),
            borderColor = "#0037AD".toColorInt(),

            descriptionColor = "#0037AD".toColorInt(),
            oldPriceColor = "#666666".toColorInt(),
            newPriceColor = "#000000".toColorInt(),
            pricePerPeriodColor = "#000000".toColorInt(),
            shadowColor = "#144AEC".toColorInt()
        )

        // Exactly one product starts selected (the first). Both products pass WEEK as
        // pricePerPeriodType.
        return PricingTemplateData.PricingTemplate1Data(
            id = "fallback_pricing",
            rawTitle = getLocalizedString(ResourceIds.fallback_pricing_button_title),
            rawSubtitle = getLocalizedString(ResourceIds.fallback_pricing_toolbar_title),
            products = listOf(
                PricingTemplateData.Product(
                    id = "google_mlf_dw_m1",
                    title = getLocalizedString(ResourceIds.fallback_pricing_first_product_title),
                    pricePerPeriodType = PricingTemplateData.BaseProduct.PricePerPeriodType.WEEK,
                    description = getLocalizedString(ResourceIds.fallback_pricing_first_product_subtitle),
                    rawTag = getLocalizedString(ResourceIds.fallback_pricing_first_product_price),
                    tagGradientFrom = "#16C0A1".toColorInt(),
                    tagGradientTo = "#16C0A1".toColorInt(),
                    tagTextColor = "#FFFFFF".toColorInt(),
                    isSelected = true,
                    showPricePerPeriod = true
                ),
                PricingTemplateData.Product(
                    id = "google_mlf_dw_y1",
                    title = getLocalizedString(ResourceIds.fallback_pricing_second_product_title),
                    pricePerPeriodType = PricingTemplateData.BaseProduct.PricePerPeriodType.WEEK,
                    description = getLocalizedString(ResourceIds.fallback_pricing_second_product_subtitle),
                    rawTag = getLocalizedString(ResourceIds.fallback_pricing_second_product_price),
                    tagGradientFrom = "#EB0046".toColorInt(),
                    tagGradientTo = "#EB0046".toColorInt(),
                    tagTextColor = "#FFFFFF".toColorInt(),
                    isSelected = false,
                    showPricePerPeriod = true
                )
            ),
            navigationIconColor = "#FFFFFF".toColorInt(),
            titleColor = "#FFFFFF".toColorInt(),
            subtitleColor = "#EB0046".toColorInt(),
            contentCardBackgroundGradientFrom = "#0A0F3D".toColorInt(),
            contentCardBackgroundGradientTo = "#000000".toColorInt(),
            buttonGradientFrom = "#0037AD".toColorInt(),
            buttonGradientTo = "#144AEC".toColorInt(),
            buttonTextColor = "#FFFFFF".toColorInt(),
            shadowColor = "#000000".toColorInt(),
            discount = 20,
            image = null,
            internalAnalyticsInformation = "fallback_pricing",
            internalAnalyticsPaywallName = "fallback_pricing",
            relatedPricingIdentifier = "",
            selectedConfig = weeklyActiveColors,
            defaultConfig = weeklyInActiveColors
        )
    }

    /**
     * Besides serving SO, this result is the base of createLivePricing, which casts it to
     * PricingTemplate2Data and reads its first product. Returning another template type or an
     * empty product list here would make the LIVE path throw, either from the cast or from
     * first().
     */
    override fun createSpecialOfferPricing(): PricingTemplateData {
        // The active and inactive configs built in this method hold identical values, so selecting
        // the single product does not change its colours. Both are separate instances with the
        // same content as the default paywall's inactive config.
        val weeklyActiveColors = PricingTemplateData.Product.StateConfig(
            barBackgroundGradientFrom = "#FFFFFF".toColorInt(),
            barBackgroundGradientTo = "#FFFFFF".toColorInt(),
            barTitleColor = "#0037AD".toColorInt(),

            cardBackgroundGradientFrom = "#FFFFFF".toColorInt(),
            cardBackgroundGradientTo = "#FFFFFF".toColorInt(),
            cardHeaderGradientFrom = "#0037AD".toColorInt(),

            cardHeaderGradientTo = "#144AEC".toColorInt(),
            cardTitleColor = "#FFFFFF".toColorInt(),
            borderColor = "#0037AD".toColorInt(),

            descriptionColor = "#0037AD".toColorInt(),
            oldPriceColor = "#666666".toColorInt(),
            newPriceColor = "#000000".toColorInt(),
            pricePerPeriodColor = "#000000".toColorInt(),
            shadowColor = "#144AEC".toColorInt()
        )

        val weeklyInActiveColors = PricingTemplateData.Product.StateConfig(
            barBackgroundGradientFrom = "#FFFFFF".toColorInt(),
            barBackgroundGradientTo = "#FFFFFF".toColorInt(),
            barTitleColor = "#0037AD".toColorInt(),

            cardBackgroundGradientFrom = "#FFFFFF".toColorInt(),
            cardBackgroundGradientTo = "#FFFFFF".toColorInt(),
            cardHeaderGradientFrom = "#0037AD".toColorInt(),

            cardHeaderGradientTo = "#144AEC".toColorInt(),
            cardTitleColor = "#FFFFFF".toColorInt(),
            borderColor = "#0037AD".toColorInt(),

            descriptionColor = "#0037AD".toColorInt(),
            oldPriceColor = "#666666".toColorInt(),
            newPriceColor = "#000000".toColorInt(),
            pricePerPeriodColor = "#000000".toColorInt(),
            shadowColor = "#144AEC".toColorInt()
        )

        // Unlike the default, this uses PricingTemplate2Data, with a single preselected DAY
        // product and no confetti colours or images.
        return PricingTemplateData.PricingTemplate2Data(
            id = "fallback_special_offer",
            rawTitle = getLocalizedString(ResourceIds.fallback_special_offer_button_title),
            rawSubtitle = getLocalizedString(ResourceIds.fallback_special_offer_toolbar_title),
            products = listOf(
                PricingTemplateData.Product(
                    id = "google_mlf_dw_so_m1",
                    title = getLocalizedString(ResourceIds.fallback_special_offer_product_title),
                    pricePerPeriodType = PricingTemplateData.BaseProduct.PricePerPeriodType.DAY,
                    description = "",
                    rawTag = getLocalizedString(ResourceIds.fallback_special_offer_product_price),
                    tagGradientFrom = "#EB0046".toColorInt(),
                    tagGradientTo = "#EB0046".toColorInt(),
                    tagTextColor = "#FFFFFF".toColorInt(),
                    isSelected = true,
                    showPricePerPeriod = true
                )
            ),
            navigationIconColor = "#FFFFFF".toColorInt(),
            titleColor = "#FFFFFF".toColorInt(),
            subtitleColor = "#EB0046".toColorInt(),
            backgroundGradientFrom = "#000000".toColorInt(),
            backgroundGradientTo = "#000000".toColorInt(),
            descriptionColor = "#999999".toColorInt(),
            timerRemainingTime = 59,
            timerColor = "#FFFFFF".toColorInt(),
            buttonGradientFrom = "#0037AD".toColorInt(),
            buttonGradientTo = "#144AEC".toColorInt(),
            buttonTextColor = "#FFFFFF".toColorInt(),
            footerColor = "#999999".toColorInt(),
            footerLinkColor = "#D9D9D9".toColorInt(),
            discount = 20,
            image = null,
            internalAnalyticsInformation = "fallback_special_offer",
            internalAnalyticsPaywallName = "fallback_special_offer",
            relatedPricingIdentifier = null,
            selectedConfig = weeklyActiveColors,
            defaultConfig = weeklyInActiveColors,
            rawDescription = getLocalizedString(ResourceIds.fallback_special_offer_subtitle),
            confettiColors = emptyList(),
            confettiImages = emptyList()
        )
    }

    /**
     * Builds the LIVE paywall by copying the special-offer data and switching its id, analytics
     * names, titles and colours to a light theme. For example, the black background becomes white
     * on both gradient ends, the navigation icon turns blue (#144AEC) and the title turns black,
     * while the timer and the confetti lists are inherited unchanged.
     */
    private fun createLivePricing(): PricingTemplateData {

        // The cast depends on createSpecialOfferPricing returning PricingTemplate2Data; anything
        // else throws ClassCastException here. That method's list holds exactly one product, so
        // first() returns it. In the product copy, id, DAY and both tag gradient colours repeat
        // the values that product already has, so only rawTag and the added billingPeriod differ,
        // and title, empty description, tag text colour and selection are kept.
        val priceTemplate2Data = createSpecialOfferPricing() as PricingTemplateData.PricingTemplate2Data

        // Fields not listed keep the special-offer values, including timerRemainingTime 59,
        // rawDescription, both state configs and the button text and footer colors.
        return priceTemplate2Data.copy(
            id = "fallback_live_pricing",
            rawTitle = getLocalizedString(ResourceIds.fallback_live_pricing_button_title),
            rawSubtitle = getLocalizedString(ResourceIds.fallback_live_pricing_toolbar_title),
            internalAnalyticsInformation = "fallback_live_pricing",
            internalAnalyticsPaywallName = "fallback_live_pricing",
            products = listOf(
                priceTemplate2Data.products.first().copy(
                    id = "google_mlf_dw_so_m1",
                    pricePerPeriodType = PricingTemplateData.BaseProduct.PricePerPeriodType.DAY,
                    rawTag = getLocalizedString(ResourceIds.fallback_live_pricing_product_price),
                    tagGradientFrom = "#EB0046".toColorInt(),
                    tagGradientTo = "#EB0046".toColorInt(),
                    billingPeriod = "P1M"
                )
            ),
            navigationIconColor = "#144AEC".toColorInt(),
            titleColor = "#000000".toColorInt(),
            subtitleColor = "#EB0046".toColorInt(),
            backgroundGradientFrom = "#FFFFFF".toColorInt(),
            backgroundGradientTo = "#FFFFFF".toColorInt(),
            timerColor = "#0037AD".toColorInt()
        )
    }
}
