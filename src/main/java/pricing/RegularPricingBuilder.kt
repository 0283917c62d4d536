package pricing

import app.productvariants.GetPricesQuery
import pricing4.PricingConfigs
import pricing4.PricingFeatureConfig
import pricing4.PricingTemplateData
import pricing4.PricingTemplateData.BaseProduct
import pricing4.PricingTemplateData.PricingTemplate1Data
import pricing4.PricingTemplateData.Product

/**
 * Open so SoPricingBuilder can reuse this output; that subclass casts the result to
 * PricingTemplate1Data, so this must keep returning that type.
 */
open class RegularPricingBuilder: PricingBuilder {
    override fun build(pricingId: String, item: GetPricesQuery.PriceList): PricingTemplateData {
        // Page-level styling comes from the item's attributes, while each product's own label
        // styling comes from that price's attributes.
        val fields = item.fromPriceItem()
        return PricingTemplate1Data(
            pricingId,
            item.title,
            item.subtitle,
            item.discount ?: 0,
            item.backgroundImage,
            item.internalAnalyticsInformation ?: "",
            item.internalAnalyticsPaywallName ?: "",
            item.relatedPriceListIdentifier,
            item.products?.filterNotNull()?.map { price ->
                val productFields = price.fromProduct()
                // Exactly one product is selected when selectedPriceId matches a price id, and
                // none when it is null or matches nothing.
                BaseProduct(
                    id = price.storeIdentifier,
                    title = productFields.getText("title"),
                    infoText = productFields.getText("info_text"),
                    labelText = productFields.getText("label_text"),
                    labelGradientFrom = productFields.getColor("label_gradient_from"),
                    labelGradientTo = productFields.getColor("label_gradient_to"),
                    labelTextColor = productFields.getColor("label_text_color", "#ffffff"),
                    isSelected = item.featuredProductStoreIdentifier == price.storeIdentifier,
                    pricePerPeriodType = Product.PricePerPeriodType.WEEK,
                    showPricePerPeriod = item.pricePerDaysVisibility ?: true,
                )
            } ?: listOf(),
            navigationIconColor = fields.getColor("close_button_tint"),
            titleColor = fields.getColor("title_color"),
            subtitleColor = fields.getColor("subtitle_color"),
            contentCardBackgroundGradientFrom = fields.getColor("background_gradient_from"),
            contentCardBackgroundGradientTo = fields.getColor("background_gradient_to"),
            buttonGradientFrom = fields.getColor("primary_button_gradient_from"),
            buttonGradientTo = fields.getColor("primary_button_gradient_to"),
            buttonTextColor = fields.getColor("primary_button_title_color"),
            infoTextColor = fields.getColor("primary_button_title_color", "#FFFFFF"),
            defaultConfig = BaseProduct.StateConfig(
                barProductBackgroundGradientFrom = fields.getColor("deselected_bar_product_background_gradient_from"),
                barProductBackgroundGradientTo = fields.getColor("deselected_bar_product_background_gradient_to"),
                barProductTitleColor = fields.getColor("deselected_bar_product_title_color"),
                cardProductBackgroundGradientFrom = fields.getColor("deselected_card_product_background_gradient_from"),
                cardProductBackgroundGradientTo = fields.getColor("deselected_card_product_background_gradient_to"),
                cardProductTitleBackgroundGradientFrom = fields.getColor("deselected_card_product_title_background_gradient_from"),
                cardProductTitleBackgroundGradientTo = fields.getColor("deselected_card_product_title_background_gradient_to"),
                cardProductTitleColor = fields.getColor("deselected_card_product_title_color"),
                productBorderColor = fields.getColor("deselected_product_border_color"),
                productInfoTextColor = fields.getColor("deselected_product_info_text_color"),
                productOriginalPriceColor = fields.getColor("deselected_product_original_price_color"),
                productPriceColor = fields.getColor("deselected_product_price_color"),
                productPricePerPeriodColor = fields.getColor("deselected_product_price_per_period_color"),
                productShadowColor = fields.getColor("deselected_product_shadow_color"),
                productBorderWidth = (PricingConfigs.featureConfig.config as PricingFeatureConfig).itemBorderWidth,
                productElevation = (PricingConfigs.featureConfig.config as PricingFeatureConfig).itemElevation,
            ),
            secondConfig = BaseProduct.StateConfig(
                barProductBackgroundGradientFrom = fields.getColor("selected_bar_product_background_gradient_from"),
                barProductBackgroundGradientTo = fields.getColor("selected_bar_product_background_gradient_to"),
                barProductTitleColor = fields.getColor("selected_bar_product_title_color"),
                cardProductBackgroundGradientFrom = fields.getColor("selected_card_product_background_gradient_from"),
                cardProductBackgroundGradientTo = fields.getColor("selected_card_product_background_gradient_to"),
                cardProductTitleBackgroundGradientFrom = fields.getColor("selected_card_product_title_background_gradient_from"),
                cardProductTitleBackgroundGradientTo = fields.getColor("selected_card_product_title_background_gradient_to"),
                cardProductTitleColor = fields.getColor("selected_card_product_title_color"),
                productBorderColor = fields.getColor("selected_product_border_color"),
                productInfoTextColor = fields.getColor("selected_product_info_text_color"),
                productOriginalPriceColor = fields.getColor("selected_product_original_price_color"),
                productPriceColor = fields.getColor("selected_product_price_color"),
                productPricePerPeriodColor = fields.getColor("selected_product_price_per_period_color"),
                productShadowColor = fields.getColor("selected_product_shadow_color", "#693CC7"),
                productBorderWidth = (PricingConfigs.featureConfig.config as PricingFeatureConfig).selectedItemBorderWidth,
                productElevation = (PricingConfigs.featureConfig.config as PricingFeatureConfig).selectedItemElevation,
            )
        )
    }
}
