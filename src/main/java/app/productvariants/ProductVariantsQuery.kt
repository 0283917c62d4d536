/*
 * Defines a GraphQL query that fetches two lists of sale product variants in one request. Both
 * call productVariants with the same promoCode, and they differ only in alias (tags or exitTags)
 * and in whether the tag argument is bound to tag or to exitTag. Each list item carries __typename
 * and a ProductVariant built from the shared fragment. Variables are written by PromoInputAdapter,
 * and the response is parsed by SaleDataAdapter wrapped with obj(). rootField pairs the root
 * QuerySchema type with the compiled selections from ProductVariantsFields.
 */
package app.productvariants

import app.model2.QuerySchema
import app.product.ProductVariant
import app.productvariants.selections.ProductVariantsFields
import app.promo.adapter.PromoInputAdapter
import app.promo.adapter.SaleDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable is an Optional, so a caller can tell leaving a value out apart from passing null.
 */
data class ProductVariantsQuery(
  val promoCode: Optional<String?>,
  val tag: Optional<String?>,
  val exitTag: Optional<String?>,
) : Query<ProductVariantsQuery.Data> {
  override fun name(): String = "ProductVariantsQuery"

  override fun document(): String = query()

  /**
   * The operation id is a fixed string that does not change with the variable values.
   */
  override fun id(): String = "813d23d10927bd97041b082698caec906e8a590a56ea08dee76af2dc5e75777e"

  override fun adapter(): Adapter<Data> = SaleDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is passed in, and PromoInputAdapter is left to write all three
    // variables from it.
    PromoInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data",QuerySchema.schema).selections(ProductVariantsFields.root()).build()

  data class Data(
    val sale: Sale?,
  ) : Query.Data

  /**
   * Either list can be null on its own, and an empty list is a different result from a null one.
   */
  data class Sale(
    val tags: List<Tag>?,
    val exitTags: List<ExitTag>?,
  )

  data class Tag(
    val __typename: String,
    val productVariant: ProductVariant,
  )

  data class ExitTag(
    val __typename: String,
    val productVariant: ProductVariant,
  )

  companion object Document {
    /**
     * The backslash escapes keep Kotlin from reading $promoCode, $tag and $exitTag as string
     * templates. The fragment selects the fields that ProductVariant is built from.
     */
    fun query(): String =
        "query ProductVariantsQuery(\$promoCode: String, \$tag: String, \$exitTag: String) { sale { tags: productVariants(promoCode: \$promoCode, tag: \$tag) { __typename ...ProductVariant } exitTags: productVariants(promoCode: \$promoCode, tag: \$exitTag) { __typename ...ProductVariant } } }  fragment ProductVariant on SaleProductVariant { id name variantName purchaseId shortPromo saleProduct { type productCardTitle lengthLabel duration trialDuration isBestseller isSubscription shortDescription longDescription category { name } price { regular { amount currency } } isSelected } }"
  }
}
