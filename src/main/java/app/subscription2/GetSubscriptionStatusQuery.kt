/*
 * Defines an Apollo GraphQL query that looks up a subscription's status by receipt and product id.
 * The Data classes mirror the selection: sale holds subscriptionStatus, whose __typename selects
 * which inline fragment is filled, either OnSubscriptionStatus with isConsumed or OnError with
 * code, name and description. Variables are written by VariablesAdapter from this instance,
 * responses are parsed by SaleResultAdapter wrapped with obj(), and rootField binds the compiled
 * selections to the schema. name, document and id identify the operation to Apollo.
 */
package app.subscription2

import com.apollographql.apollo3.api.obj
import api.subscription.adapters.SaleResultAdapter
import api.subscription.adapters.VariablesAdapter
import api.subscription.selections.GetSubscriptionStatusQuerySelections
import app.model2.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetSubscriptionStatusQuery(val receipt: String, val productId: String) : Query<GetSubscriptionStatusQuery.Data>
{
  data class Data(val sale: Sale?) : Query.Data

  data class Sale(val subscriptionStatus: SubscriptionStatus?)

  /**
   * Filled according to the inline fragment matching __typename, so a caller checks which of
   * onSubscriptionStatus and onError is present.
   */
  data class SubscriptionStatus(val __typename: String, val onSubscriptionStatus: OnSubscriptionStatus?, val onError: OnError?)

  data class OnSubscriptionStatus(val isConsumed: Boolean)

  data class OnError(val code: Int, val name: String, val description: String?)

  companion object {
    fun getDocument(): String {
      // The dollar signs are escaped so Kotlin does not interpolate them; both variables are
      // declared non-null Strings, matching the non-null constructor properties.
      return "query GetSubscriptionStatus(\$receipt: String!, \$productId: String!) { sale { subscriptionStatus(receipt: \$receipt, productId: \$productId) { __typename ... on SubscriptionStatus { isConsumed } ... on Error { code name description } } } }"
    }
  }
  override fun name(): String {
    return "GetSubscriptionStatus"
  }

  override fun document(): String {
    return getDocument()
  }

  override fun id(): String {
    return "f6eeacbb305e1f01a86b1622362b37f40ddcd1f0e9ac4755ca0d09f9a834f20f"
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the adapter so it reads the response's data object into Data.
    return SaleResultAdapter.obj()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes receipt and productId as the operation's variables when the request is built.
    VariablesAdapter.write(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QuerySchema.schema).selections(GetSubscriptionStatusQuerySelections.root).build()
  }
}
