/*
 * Builds PricingTemplate2Data by first running the regular builder and then adding text, timer,
 * footer and confetti values. Most fields are copied from the regular result. The description,
 * timer, footer colours, selected-product styling and confetti come from the price list's own
 * fields, read with unprefixed product_ keys instead of the selected_ ones.
 */
package pricing

import app.productvariants.GetPricesQuery
import pricing4.PricingConfigs
import pricing4.PricingFeatureConfig
import pricing4.PricingTemplateData
import pricing4.PricingTemplateData.Product
import pricing4.PricingTemplateData.PricingTemplate1Data
import pricing4.PricingTemplateData.PricingTemplate2Data

/**
 * Inherits the regular build, so both templates share product parsing and the default styling.
 */
class SoPricingBuilder : RegularPricingBuilder() {
    override fun build(pricingId: String, item: GetPricesQuery.PriceList): PricingTemplateData {
        // The cast holds because RegularPricingBuilder.build returns PricingTemplate1Data on every
        // path. The price list's fields are parsed again below because the parent keeps its
        // StyleMap local.
        val common = super.build(pricingId, item) as PricingTemplate1Data
        val fields = item.fromPriceItem()
        // The timer text is parsed as an integer, so "30" gives 30, while an absent, empty or
        // non-numeric value such as "1m" gives 59. The selected state leaves the bar colours at 0
        // and reuses the parent's deselected config as the default. The confetti lists keep only
        // set entries: if only confetti_color1 and confetti_color3 are set, the list has two
        // colours. A colour that parses to 0, such as fully transparent #00000000, is dropped as
        // well.
        return PricingTemplate2Data(
            id = common.id,
            rawTitle = common.rawTitle,
            rawSubtitle = common.rawSubtitle,
            discount = common.discount,
            image = common.image,
            internalAnalyticsInformation = common.internalAnalyticsInformation,
            internalAnalyticsPaywallName = common.internalAnalyticsPaywallName,
            relatedPricingIdentifier = common.relatedPricingIdentifier,
            products = common.products,
            rawDescription = fields.getText("info"),
            navigationIconColor = common.navigationIconColor,
            titleColor = common.titleColor,
            subtitleColor = common.subtitleColor,
            backgroundGradientFrom = common.contentCardBackgroundGradientFrom,
            backgroundGradientTo = common.contentCardBackgroundGradientTo,
            descriptionColor = fields.getColor("info_text_color", "#ffffff"),
            timerRemainingTime = fields.getText("timer").toIntOrNull() ?: 59,
            timerColor = fields.getColor("timer_color"),
            buttonGradientFrom = common.buttonGradientFrom,
            buttonGradientTo = common.buttonGradientTo,
            buttonTextColor = common.buttonTextColor,
            footerColor = fields.getColor("footer_color"),
            footerLinkColor = fields.getColor("footer_link_color"),
            defaultConfig = common.defaultConfig,
            selectedConfig = Product.StateConfig(
                barBackgroundGradientFrom = 0,
                barBackgroundGradientTo = 0,
                barTitleColor = 0,
                cardBackgroundGradientFrom = fields.getColor("product_background_gradient_from"),
                cardBackgroundGradientTo = fields.getColor("product_background_gradient_to"),
                cardHeaderGradientFrom = fields.getColor("product_title_background_gradient_from"),
                cardHeaderGradientTo = fields.getColor("product_title_background_gradient_to"),
                cardTitleColor = fields.getColor("product_title_color"),
                borderColor = fields.getColor("product_border_color"),
                descriptionColor = fields.getColor("product_info_text_color"),
                oldPriceColor = fields.getColor("product_original_price_color"),
                newPriceColor = fields.getColor("product_price_color"),
                pricePerPeriodColor = fields.getColor("product_price_per_period_color"),
                shadowColor = fields.getColor("product_shadow_color", "#693CC7"),
                borderWidth = (PricingConfigs.featureConfig.configuration as PricingFeatureConfig).getSelectedItemBorderWidth(),
                elevation = (PricingConfigs.featureConfig.configuration as PricingFeatureConfig).getSelectedItemElevation(),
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
