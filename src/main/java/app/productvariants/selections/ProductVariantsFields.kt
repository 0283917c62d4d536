/*
 * Builds in code the selection tree that the ProductVariants query's response is read against: one
 * sale field holding productVariants twice under two aliases, each given promoCode and its own tag
 * variable. The same variant selections sit beneath both, so the parsed response holds two lists
 * of identically shaped variants.
 */
package app.productvariants.selections

import app.model2.BooleanSchema
import app.model2.FloatType
import app.model2.IntType
import app.model2.MoneyType
import app.model2.SaleProductCategoryType
import app.model2.SaleProductPriceType
import app.model2.SaleProductType
import app.model2.SaleProductVariantType
import app.model2.SaleType
import app.model2.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections of ProductVariantsQuery: sale { tags: productVariants(promoCode, tag) { ...ProductVariant }
 * exitTags: productVariants(promoCode, tag: $exitTag) { ...ProductVariant } }.
 */
object ProductVariantsFields {
    /**
     * A leaf field: name and type only, with no alias, arguments or sub-selections.
     */
    private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType) = CompiledField.Builder(name, type).build()

    /**
     * Shared by both aliases, so a field added here is requested in both lists; nested objects use
     * the builder directly because they need selections of their own.
     */
    private val productVariant: List<CompiledSelection> = listOf(
        field("__typename", StringType.type.notNull()),
        field("id", IntType.type), field("name", StringType.type), field("variantName", StringType.type),
        field("purchaseId", StringType.type), field("shortPromo", StringType.type),
        CompiledField.Builder("saleProduct", SaleProductType.type).selections(listOf(
            field("type", StringType.type), field("productCardTitle", StringType.type), field("lengthLabel", StringType.type),
            field("duration", IntType.type), field("trialDuration", IntType.type), field("isBestseller", BooleanSchema.schema),
            field("isSubscription", BooleanSchema.schema), field("shortDescription", StringType.type),
            field("longDescription", StringType.type),
            CompiledField.Builder("category", SaleProductCategoryType.type).selections(listOf(field("name", StringType.type))).build(),
            CompiledField.Builder("price", SaleProductPriceType.type).selections(listOf(
                CompiledField.Builder("regular", MoneyType.type).selections(listOf(
                    field("amount", FloatType.type), field("currency", StringType.type)
                )).build()
            )).build(),
            field("isSelected", BooleanSchema.schema)
        )).build()
    )

    /**
     * The alias keeps the two productVariants results apart in the response; the variable names
     * given here must match the ones the query declares.
     */
    private fun variants(alias: String, tagVariable: String) =
        CompiledField.Builder("productVariants", SaleProductVariantType.type.list()).alias(alias)
            .arguments(listOf(
                CompiledArgument.Builder("promoCode", CompiledVariable("promoCode")).build(),
                CompiledArgument.Builder("tag", CompiledVariable(tagVariable)).build()
            ))
            .selections(productVariant).build()

    /**
     * Builds fresh lists on each call; the tree always has sale as its only top-level field.
     */
    fun root(): List<CompiledSelection> = listOf(
        CompiledField.Builder("sale", SaleType.type).selections(listOf(
            variants("tags", "tag"), variants("exitTags", "exitTag")
        )).build()
    )
}
