package pricing

import app.productvariants.GetPricesQuery
import pricing4.PricingConfigs
import pricing4.PricingFeatureConfig
import pricing4.PricingTemplateData
import pricing4.PricingTemplateData.BaseProduct
import pricing4.PricingTemplateData.PricingTemplate1Data
import pricing4.PricingTemplateData.PricingTemplate2Data

/**
 * Copies the shared fields from the regular build and then reads the template-specific keys from
 * the same attributes.
 */
class SoPricingBuilder : RegularPricingBuilder() {
    override fun build(pricingId: String, item: GetPricesQuery.PriceList): PricingTemplateData {
        // Running the parent first means its colour parsing and config casts also apply here, so a
        // bad value in a parent-only key fails this template too.
        val common = super.build(pricingId, item) as PricingTemplate1Data
        val fields = item.fromPriceItem()
        return PricingTemplate2Data(
            id = common.id,
            rawTitle = common.rawTitle,
            rawSubtitle = common.rawSubtitle,
            currencyCode = common.currencyCode,
            image = common.image,
            internalAnalyticsInformation = common.internalAnalyticsInformation,
            internalAnalyticsPaywallName = common.internalAnalyticsPaywallName,
            effectivePrice = common.effectivePrice,
            initialPrice = common.initialPrice,
            info = fields.getText("info"),
            navigationIconColor = common.navigationIconColor,
            titleColor = common.titleColor,
            subtitleColor = common.subtitleColor,
            contentCardBackgroundGradientFrom = common.contentCardBackgroundGradientFrom,
            contentCardBackgroundGradientTo = common.contentCardBackgroundGradientTo,
            infoTextColor = fields.getColor("info_text_color", "#ffffff"),
            timerSize = fields.getText("info").toIntOrNull() ?: 59,
            timerColor = fields.getColor("timer_color"),
            buttonGradientFrom = common.buttonGradientFrom,
            buttonGradientTo = common.buttonGradientTo,
            buttonTextColor = common.buttonTextColor,
            footerColor = fields.getColor("footer_color"),
            footerLinkColor = fields.getColor("footer_link_color"),
            defaultConfig = common.defaultConfig,
            secondConfig = BaseProduct.StateConfig(
                barProductBackgroundGradientFrom = 0,
                barProductBackgroundGradientTo = 0,
                barProductTitleColor = 0,
                cardProductBackgroundGradientFrom = fields.getColor("product_background_gradient_from"),
                cardProductBackgroundGradientTo = fields.getColor("product_background_gradient_to"),
                cardProductTitleBackgroundGradientFrom = fields.getColor("product_title_background_gradient_from"),
                cardProductTitleBackgroundGradientTo = fields.getColor("product_title_background_gradient_to"),
                cardProductTitleColor = fields.getColor("product_title_color"),
                productBorderColor = fields.getColor("product_border_color"),
                productInfoTextColor = fields.getColor("product_info_text_color"),
                productOriginalPriceColor = fields.getColor("product_original_price_color"),
                productPriceColor = fields.getColor("product_price_color"),
                productPricePerPeriodColor = fields.getColor("product_price_per_period_color"),
                productShadowColor = fields.getColor("product_shadow_color", "#693CC7"),
                productBorderWidth = (PricingConfigs.featureConfig.config as PricingFeatureConfig).selectedItemBorderWidth,
                productElevation = (PricingConfigs.featureConfig.config as PricingFeatureConfig).selectedItemElevation,
            ),
            confettiColors = listOf(
                fields.getColor("confetti_color1"),
                fields.getColor("confetti_color2"),
                fields.getColor("confetti_color3"),
                fields.getColor("confetti_color4"),
            ).filter { it != 0 },
            confettiImages = listOf(
                fields.getText("confetti_image1"),
                fields.getText("confetti_image2"),
                fields.getText("confetti_image3"),
                fields.getText("confetti_image4"),
            ).filter { it.isNotEmpty() },
        )
    }
}
