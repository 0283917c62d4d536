package billing

import android.content.Context
import androidx.core.graphics.toColorInt
import language.LanguageManager
import api.operations.ResourceIds
import app.survey.domain.FallbackType
import pricing4.PricingTemplateData
import kotlin.collections.listOf

class DefaultFallbackPricingProvider(
    context: Context,
    languageManager: LanguageManager
) : FallbackPricingProvider(context, languageManager) {

    /**
     * LIVE is intercepted here; the base mapping would otherwise send it to default pricing.
     */
    override fun pricingFor(type: FallbackType): PricingTemplateData {
        return when (type) {
            FallbackType.LIVE -> createLivePricing()
            else -> super.pricingFor(type)
        }
    }

    /**
     * Colors use "#RRGGBB", which toColorInt parses as fully opaque. A malformed string throws
     * IllegalArgumentException when the pricing is built.
     */
    override fun createDefaultPricing(): PricingTemplateData {
        // selectionIconActiveTintColor is 0, a fully transparent color int, unlike the other state
        // config.
        val weeklyActiveColors = PricingTemplateData.Product.StateConfig(
            backgroundActive = "#0A0F3D".toColorInt(),
            backgroundPressed = "#0A0F3D".toColorInt(),
            textActive = "#FFFFFF".toColorInt(),

            backgroundInactive = "#0A0F3D".toColorInt(),
            backgroundInactivePressed = "#0A0F3D".toColorInt(),
            textInactive = "#111B74".toColorInt(),

            iconBackgroundActive = "#111B74".toColorInt(),
            iconBackgroundPressed = "#FFFFFF".toColorInt(),
            iconTint = "#0037AD".toColorInt(),

            iconBackgroundInactive = "#A1B7F7".toColorInt(),
            iconBackgroundInactivePressed = "#999999".toColorInt(),
            iconTintInactive = "#FFFFFF".toColorInt(),
            selectionIconColor = "#FFFFFF".toColorInt(),
            selectionIconActiveTintColor = 0
        )

        val weeklyInActiveColors = PricingTemplateData.Product.StateConfig(
            backgroundActive = "#FFFFFF".toColorInt(),
            backgroundPressed = "#FFFFFF".toColorInt(),
            textActive = "#0037AD".toColorInt(),

            backgroundInactive = "#FFFFFF".toColorInt(),
            backgroundInactivePressed = "#FFFFFF".toColorInt(),
            textInactive = "#0037AD".toColorInt(),

            iconBackgroundActive = "#144AEC".toColorInt(),
            iconBackgroundPressed = "#FFFFFF".toColorInt(),
            iconTint = "#0037AD".toColorInt(),

            iconBackgroundInactive = "#0037AD".toColorInt(),
            iconBackgroundInactivePressed = "#666666".toColorInt(),
            iconTintInactive = "#000000".toColorInt(),
            selectionIconColor = "#000000".toColorInt(),
            selectionIconActiveTintColor = "#144AEC".toColorInt()
        )

        // Exactly one product starts selected (the first). Both products pass WEEK as
        // pricePerMonth.
        return PricingTemplateData.PricingTemplate1Data(
            id = "fallback_pricing",
            buttonTitle = getLocalizedString(ResourceIds.fallback_pricing_button_title),
            toolbarTitle = getLocalizedString(ResourceIds.fallback_pricing_toolbar_title),
            initialPrice = listOf(
                PricingTemplateData.Product(
                    id = "google_mlf_dw_m1",
                    title = getLocalizedString(ResourceIds.fallback_pricing_first_product_title),
                    pricePerMonth = PricingTemplateData.BaseProduct.PricePerPeriodType.WEEK,
                    subTitle = getLocalizedString(ResourceIds.fallback_pricing_first_product_subtitle),
                    price = getLocalizedString(ResourceIds.fallback_pricing_first_product_price),
                    selectionColor = "#16C0A1".toColorInt(),
                    selectionBorderColor = "#16C0A1".toColorInt(),
                    selectionIconBackgroundColor = "#FFFFFF".toColorInt(),
                    isSelected = true,
                    isVisible = true
                ),
                PricingTemplateData.Product(
                    id = "google_mlf_dw_y1",
                    title = getLocalizedString(ResourceIds.fallback_pricing_second_product_title),
                    pricePerMonth = PricingTemplateData.BaseProduct.PricePerPeriodType.WEEK,
                    subTitle = getLocalizedString(ResourceIds.fallback_pricing_second_product_subtitle),
                    price = getLocalizedString(ResourceIds.fallback_pricing_second_product_price),
                    selectionColor = "#EB0046".toColorInt(),
                    selectionBorderColor = "#EB0046".toColorInt(),
                    selectionIconBackgroundColor = "#FFFFFF".toColorInt(),
                    isSelected = false,
                    isVisible = true
                )
            ),
            background = "#FFFFFF".toColorInt(),
            selectionColor = "#FFFFFF".toColorInt(),
            selectionColorHighlighted = "#EB0046".toColorInt(),
            selectionTitle = "#0A0F3D".toColorInt(),
            selectionSubTitle = "#000000".toColorInt(),
            itemBackColor = "#0037AD".toColorInt(),
            background2 = "#144AEC".toColorInt(),
            selectionTextColor = "#FFFFFF".toColorInt(),
            highlightTextColor = "#000000".toColorInt(),
            topMargin = 20,
            bottomText = null,
            bottomLinkText = "fallback_pricing",
            subTitle = "fallback_pricing",
            disclaimer = "",
            weeklyActiveColors = weeklyActiveColors,
            weeklyInActiveColors = weeklyInActiveColors
        )
    }

    /**
     * Every call rebuilds the object and re-reads localized strings, so callers get independent
     * instances.
     */
    override fun createSpecialOfferPricing(): PricingTemplateData {
        // This config and weeklyInActiveColors hold identical values, so the product looks the
        // same in both states.
        val weeklyActiveColors = PricingTemplateData.Product.StateConfig(
            backgroundActive = "#FFFFFF".toColorInt(),
            backgroundPressed = "#FFFFFF".toColorInt(),
            textActive = "#0037AD".toColorInt(),

            backgroundInactive = "#FFFFFF".toColorInt(),
            backgroundInactivePressed = "#FFFFFF".toColorInt(),
            textInactive = "#0037AD".toColorInt(),

            iconBackgroundActive = "#144AEC".toColorInt(),
            iconBackgroundPressed = "#FFFFFF".toColorInt(),
            iconTint = "#0037AD".toColorInt(),

            iconBackgroundInactive = "#0037AD".toColorInt(),
            iconBackgroundInactivePressed = "#666666".toColorInt(),
            iconTintInactive = "#000000".toColorInt(),
            selectionIconColor = "#000000".toColorInt(),
            selectionIconActiveTintColor = "#144AEC".toColorInt()
        )

        val weeklyInActiveColors = PricingTemplateData.Product.StateConfig(
            backgroundActive = "#FFFFFF".toColorInt(),
            backgroundPressed = "#FFFFFF".toColorInt(),
            textActive = "#0037AD".toColorInt(),

            backgroundInactive = "#FFFFFF".toColorInt(),
            backgroundInactivePressed = "#FFFFFF".toColorInt(),
            textInactive = "#0037AD".toColorInt(),

            iconBackgroundActive = "#144AEC".toColorInt(),
            iconBackgroundPressed = "#FFFFFF".toColorInt(),
            iconTint = "#0037AD".toColorInt(),

            iconBackgroundInactive = "#0037AD".toColorInt(),
            iconBackgroundInactivePressed = "#666666".toColorInt(),
            iconTintInactive = "#000000".toColorInt(),
            selectionIconColor = "#000000".toColorInt(),
            selectionIconActiveTintColor = "#144AEC".toColorInt()
        )

        // Unlike the default, this uses PricingTemplate2Data, with a single preselected DAY
        // product and empty benefits and reviews.
        return PricingTemplateData.PricingTemplate2Data(
            id = "fallback_special_offer",
            buttonTitle = getLocalizedString(ResourceIds.fallback_special_offer_button_title),
            toolbarTitle = getLocalizedString(ResourceIds.fallback_special_offer_toolbar_title),
            initialPrice = listOf(
                PricingTemplateData.Product(
                    id = "google_mlf_dw_so_m1",
                    title = getLocalizedString(ResourceIds.fallback_special_offer_product_title),
                    pricePerMonth = PricingTemplateData.BaseProduct.PricePerPeriodType.DAY,
                    subTitle = "",
                    price = getLocalizedString(ResourceIds.fallback_special_offer_product_price),
                    selectionColor = "#EB0046".toColorInt(),
                    selectionBorderColor = "#EB0046".toColorInt(),
                    selectionIconBackgroundColor = "#FFFFFF".toColorInt(),
                    isSelected = true,
                    isVisible = true
                )
            ),
            background = "#FFFFFF".toColorInt(),
            selectionColor = "#FFFFFF".toColorInt(),
            selectionColorHighlighted = "#EB0046".toColorInt(),
            selectionTitle = "#000000".toColorInt(),
            selectionSubTitle = "#000000".toColorInt(),
            itemBackColor = "#999999".toColorInt(),
            discountPercent = 59,
            background2 = "#FFFFFF".toColorInt(),
            selectionTextColor = "#0037AD".toColorInt(),
            highlightTextColor = "#144AEC".toColorInt(),
            priceBackgroundColor = "#FFFFFF".toColorInt(),
            strikePriceColor = "#999999".toColorInt(),
            dividerColor = "#D9D9D9".toColorInt(),
            topMargin = 20,
            bottomText = null,
            bottomLinkText = "fallback_special_offer",
            subTitle = "fallback_special_offer",
            disclaimer = null,
            weeklyActiveColors = weeklyActiveColors,
            weeklyInActiveColors = weeklyInActiveColors,
            subTitle2 = getLocalizedString(ResourceIds.fallback_special_offer_subtitle),
            benefits = emptyList(),
            reviews = emptyList()
        )
    }

    /**
     * LIVE is derived from the special offer and overrides only the fields listed in the copy
     * below.
     */
    private fun createLivePricing(): PricingTemplateData {

        // The cast holds only while createSpecialOfferPricing returns PricingTemplate2Data.
        // Changing that return type makes this throw ClassCastException.
        val priceTemplate2Data = createSpecialOfferPricing() as PricingTemplateData.PricingTemplate2Data

        // Fields not listed keep the special-offer values, including discountPercent 59,
        // subTitle2, both state configs and the price, strike and divider colors.
        return priceTemplate2Data.copy(
            id = "fallback_live_pricing",
            buttonTitle = getLocalizedString(ResourceIds.fallback_live_pricing_button_title),
            toolbarTitle = getLocalizedString(ResourceIds.fallback_live_pricing_toolbar_title),
            bottomLinkText = "fallback_live_pricing",
            subTitle = "fallback_live_pricing",
            initialPrice = listOf(
                priceTemplate2Data.initialPrice.first().copy(
                    id = "google_mlf_dw_so_m1",
                    pricePerMonth = PricingTemplateData.BaseProduct.PricePerPeriodType.DAY,
                    price = getLocalizedString(ResourceIds.fallback_live_pricing_product_price),
                    selectionColor = "#EB0046".toColorInt(),
                    selectionBorderColor = "#EB0046".toColorInt(),
                    discountSpecialOffer = "P1M"
                )
            ),
            background = "#144AEC".toColorInt(),
            selectionColor = "#000000".toColorInt(),
            selectionColorHighlighted = "#EB0046".toColorInt(),
            selectionTitle = "#FFFFFF".toColorInt(),
            selectionSubTitle = "#FFFFFF".toColorInt(),
            background2 = "#0037AD".toColorInt()
        )
    }
}
