/*
 * Maps a price list onto PricingTemplate1Data. The list-level style fields are read once into a
 * StyleMap, each product gets its own StyleMap built from its product fields, and colours and
 * texts are then looked up by key name. A missing style key gives colour 0 or empty text, not an
 * error. Border widths and elevations come from the shared PricingConfigs feature configuration,
 * not from the response.
 */
package pricing

import app.productvariants.GetPricesQuery
import pricing4.PricingConfigs
import pricing4.PricingFeatureConfig
import pricing4.PricingTemplateData
import pricing4.PricingTemplateData.BaseProduct
import pricing4.PricingTemplateData.PricingTemplate1Data
import pricing4.PricingTemplateData.Product

/**
 * Open so that SoPricingBuilder can run this build first and reuse its common fields.
 */
open class RegularPricingBuilder: PricingBuilder {
    /**
     * Nullable values get defaults here: discount becomes 0, the analytics strings become empty,
     * and products becomes an empty list with null entries dropped. The feature configuration must
     * be a PricingFeatureConfig, or each of the four casts below throws ClassCastException.
     */
    override fun build(pricingId: String, item: GetPricesQuery.PriceList): PricingTemplateData {
        // This map is shared by the top-level colours and both state configs. A colour fallback
        // applies only when the key exists as a colour with an empty value, so an absent key still
        // gives 0.
        val fields = item.fromPriceItem()
        // Positional arguments must follow the PricingTemplate1Data constructor order. The two
        // state configs read keys with the deselected_ and selected_ prefixes, and the selected
        // shadow gets a fixed fallback when its colour value is empty.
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
                // There is one entry per non-null product, in response order. A product is
                // selected when its storeIdentifier equals featuredProductStoreIdentifier, so none
                // is selected if no id matches, and every product sharing that id is selected.
                // Price per period is always weekly. It is shown unless pricePerDaysVisibility is
                // explicitly false, so a null keeps it visible. The tag text colour falls back to
                // white only when its colour value is empty.
                Product(
                    id = price.storeIdentifier,
                    title = productFields.getText("title"),
                    description = productFields.getText("info_text"),
                    rawTag = productFields.getText("label_text"),
                    tagGradientFrom = productFields.getColor("label_gradient_from"),
                    tagGradientTo = productFields.getColor("label_gradient_to"),
                    tagTextColor = productFields.getColor("label_text_color", "#ffffff"),
                    isSelected = item.featuredProductStoreIdentifier == price.storeIdentifier,
                    pricePerPeriodType = BaseProduct.PricePerPeriodType.WEEK,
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
            shadowColor = fields.getColor("primary_button_title_color", "#FFFFFF"),
            defaultConfig = Product.StateConfig(
                barBackgroundGradientFrom = fields.getColor("deselected_bar_product_background_gradient_from"),
                barBackgroundGradientTo = fields.getColor("deselected_bar_product_background_gradient_to"),
                barTitleColor = fields.getColor("deselected_bar_product_title_color"),
                cardBackgroundGradientFrom = fields.getColor("deselected_card_product_background_gradient_from"),
                cardBackgroundGradientTo = fields.getColor("deselected_card_product_background_gradient_to"),
                cardHeaderGradientFrom = fields.getColor("deselected_card_product_title_background_gradient_from"),
                cardHeaderGradientTo = fields.getColor("deselected_card_product_title_background_gradient_to"),
                cardTitleColor = fields.getColor("deselected_card_product_title_color"),
                borderColor = fields.getColor("deselected_product_border_color"),
                descriptionColor = fields.getColor("deselected_product_info_text_color"),
                oldPriceColor = fields.getColor("deselected_product_original_price_color"),
                newPriceColor = fields.getColor("deselected_product_price_color"),
                pricePerPeriodColor = fields.getColor("deselected_product_price_per_period_color"),
                shadowColor = fields.getColor("deselected_product_shadow_color"),
                borderWidth = (PricingConfigs.featureConfig.configuration as PricingFeatureConfig).getItemBorderWidth(),
                elevation = (PricingConfigs.featureConfig.configuration as PricingFeatureConfig).getItemElevation(),
            ),
            selectedConfig = Product.StateConfig(
                barBackgroundGradientFrom = fields.getColor("selected_bar_product_background_gradient_from"),
                barBackgroundGradientTo = fields.getColor("selected_bar_product_background_gradient_to"),
                barTitleColor = fields.getColor("selected_bar_product_title_color"),
                cardBackgroundGradientFrom = fields.getColor("selected_card_product_background_gradient_from"),
                cardBackgroundGradientTo = fields.getColor("selected_card_product_background_gradient_to"),
                cardHeaderGradientFrom = fields.getColor("selected_card_product_title_background_gradient_from"),
                cardHeaderGradientTo = fields.getColor("selected_card_product_title_background_gradient_to"),
                cardTitleColor = fields.getColor("selected_card_product_title_color"),
                borderColor = fields.getColor("selected_product_border_color"),
                descriptionColor = fields.getColor("selected_product_info_text_color"),
                oldPriceColor = fields.getColor("selected_product_original_price_color"),
                newPriceColor = fields.getColor("selected_product_price_color"),
                pricePerPeriodColor = fields.getColor("selected_product_price_per_period_color"),
                shadowColor = fields.getColor("selected_product_shadow_color", "#693CC7"),
                borderWidth = (PricingConfigs.featureConfig.configuration as PricingFeatureConfig).getSelectedItemBorderWidth(),
                elevation = (PricingConfigs.featureConfig.configuration as PricingFeatureConfig).getSelectedItemElevation(),
            )
        )
    }
}
