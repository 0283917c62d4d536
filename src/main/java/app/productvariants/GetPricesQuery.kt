/*
 * Describes the GetPrices GraphQL query for the Apollo runtime, which fetches one price list by
 * id. The query text lives in the companion `document`, and the single `id` variable is written
 * out by GetPricesQueryWriter. Responses are parsed by QueryDataAdapter into Data, whose
 * PriceListResult carries either a PriceList or an OnError branch. rootField builds the selection
 * tree from PriceListFieldsAdapter.root rather than from the document string, so the two are kept
 * in step by hand.
 */
package app.productvariants

import app.model2.PriceListProductFieldEnum
import app.model2.PriceListFieldType
import app.model2.QuerySchema
import app.promo.adapter.GetPricesQueryWriter
import app.promo.adapter.QueryDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import selections.PriceListFieldsAdapter

/**
 * `id` is the only variable and binds to `$id: ID!` in the document. Because this is a data class,
 * two queries with the same id compare equal.
 */
data class GetPricesQuery(val id: String) : Query<GetPricesQuery.Data> {

    override fun document(): String {
        return document
    }

    override fun name(): String {
        return "GetPrices"
    }

    override fun id(): String {
        return "df60b53c5df4029507aa989fb2514c403da1575fbe8ce46a835c8559356554fb"
    }

    /**
     * obj() wraps the data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return QueryDataAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPricesQueryWriter.write(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField {
        // The selections come from PriceListFieldsAdapter.root, so fields added to the document
        // also need adding there to be normalized.
        return CompiledField.Builder("data", QuerySchema.schema).selections(PriceListFieldsAdapter.root).build()
    }

    data class Data(val priceList: PriceListResult?) : Query.Data

    /**
     * The union result is told apart by __typename; priceList or error is null when the other
     * branch applies.
     */
    data class PriceListResult(val __typename: String, val priceList: PriceList?, val error: OnError?)

    data class OnError(val name: String, val description: String?)

    /**
     * These fields mirror the `... on PriceList` selection in the document. The lists are
     * nullable, and so is each element inside them, so callers must handle null at both levels.
     */
    data class PriceList(val templateId: String, val title: String, val subtitle: String, val backgroundImage: String, val discount: Int?, val relatedPriceListIdentifier: String?, val fallbackPricingAddress: String?, val internalAnalyticsInformation: String?, val internalAnalyticsPaywallName: String?, val additionalMktNote: String?, val pricePerDaysVisibility: Boolean?, val featuredProductStoreIdentifier: String?, val fields: List<FieldValue?>?, val products: List<ProductStore?>?)

    data class FieldValue(val name: String, val value: String?, val type: PriceListFieldType)

    data class ProductStore(val storeIdentifier: String, val productFields: List<ProductField?>?)

    data class ProductField(val name: String, val type: PriceListProductFieldEnum, val value: String?)

    companion object {
        /**
         * `${'$'}` yields a literal dollar sign, so `$id` reaches the server as a GraphQL variable
         * instead of being treated as Kotlin string interpolation. The getter rebuilds the string
         * on every access.
         */
        val document: String
            get() = "query GetPrices(${'$'}id: ID!) { priceList(id: ${'$'}id) { __typename ... on PriceList { templateId title subtitle backgroundImage discount relatedPriceListIdentifier fallbackPricingAddress internalAnalyticsInformation internalAnalyticsPaywallName additionalMktNote pricePerDaysVisibility featuredProductStoreIdentifier fields { name value type } products { storeIdentifier productFields { name type value } } } ... on Error { name description } } }"
    }
}
