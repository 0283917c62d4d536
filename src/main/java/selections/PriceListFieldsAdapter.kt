/*
 * Describes to Apollo the response shape of GetPricesQuery's priceList union, which resolves to
 * either a PriceList or an Error. A PriceList carries its template, texts, fields and products,
 * and an Error carries a name and description. The nested lists are built once when the object
 * loads, and root ties them to the union through type conditions.
 */
package selections

import app.model2.BooleanSchema
import app.model2.IntType
import app.model2.PriceListField
import app.model2.PriceListFieldType
import app.model2.PriceListProductFieldEnum
import app.model2.PriceListProductFieldObjectType
import app.model2.PriceListProductObjectType
import app.model2.PriceListResultUnionType
import app.model2.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Compiled selections of GetPricesQuery: priceList(id) { __typename, ... on PriceList { ... }, ... on Error { ... } }.
 */
object PriceListFieldsAdapter {
    /**
     * Shorthand for a leaf field with no arguments and no sub-selections; fields with children use
     * the builder directly.
     */
    private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType) = CompiledField.Builder(name, type).build()

    /**
     * Selected once for each entry of a product's productFields list. name and type are non-null,
     * and value may be null.
     */
    private val productFields = listOf(
        field("name", CompiledNotNullType(StringType.type)),
        field("type", CompiledNotNullType(PriceListProductFieldEnum.getType())),
        field("value", StringType.type),
    )

    /**
     * Only templateId, title, subtitle and backgroundImage are non-null; discount and every other
     * scalar may be null. fields, products and productFields are nullable lists whose items may
     * also be null, because neither level is wrapped in CompiledNotNullType. storeIdentifier is
     * each product's only non-null field.
     */
    private val priceList = listOf<CompiledSelection>(
        field("templateId", CompiledNotNullType(StringType.type)),
        field("title", CompiledNotNullType(StringType.type)),
        field("subtitle", CompiledNotNullType(StringType.type)),
        field("backgroundImage", CompiledNotNullType(StringType.type)),
        field("discount", IntType.type),
        field("relatedPriceListIdentifier", StringType.type),
        field("fallbackPricingAddress", StringType.type),
        field("internalAnalyticsInformation", StringType.type),
        field("internalAnalyticsPaywallName", StringType.type),
        field("additionalMktNote", StringType.type),
        field("pricePerDaysVisibility", BooleanSchema.schema),
        field("featuredProductStoreIdentifier", StringType.type),
        CompiledField.Builder("fields", CompiledListType(PriceListField.type)).selections(listOf(
            field("name", CompiledNotNullType(StringType.type)),
            field("value", StringType.type),
            field("type", CompiledNotNullType(PriceListFieldType.type)),
        )).build(),
        CompiledField.Builder("products", CompiledListType(PriceListProductObjectType.getPriceListProductType())).selections(listOf(
            field("storeIdentifier", CompiledNotNullType(StringType.type)),
            CompiledField.Builder("productFields", CompiledListType(PriceListProductFieldObjectType.getPriceListProductFieldType()))
                .selections(productFields).build(),
        )).build(),
    )

    /**
     * Applied only when the union resolves to Error; name is non-null and description may be null.
     */
    private val error = listOf<CompiledSelection>(
        field("name", CompiledNotNullType(StringType.type)),
        field("description", StringType.type),
    )

    /**
     * __typename is requested whatever the result type, so a result that is neither PriceList nor
     * Error still parses with only its type name. Each fragment lists just its own type, so its
     * selections apply only when __typename equals that name exactly.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("priceList", PriceListResultUnionType.getPriceListResultType())
            .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
            .selections(listOf(
                field("__typename", CompiledNotNullType(StringType.type)),
                CompiledFragment.Builder("PriceList", listOf("PriceList")).selections(priceList).build(),
                CompiledFragment.Builder("Error", listOf("Error")).selections(error).build(),
            )).build()
    )
}
