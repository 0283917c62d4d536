/*
 * Describes, as Apollo compiled selections, the fields GetSubscriptionStatus asks for, so the
 * response can be read against this shape. The subscriptionStatus result carries __typename plus
 * two type-conditioned fragments. A SubscriptionStatus result brings isConsumed, and an Error
 * result brings code, name and description.
 */
package api.subscription.selections

import app.model2.IntType
import app.model2.SaleType
import app.model2.StringType
import app.model2.BooleanSchema
import app.model2.SubscriptionStatusResultType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Compiled selections of GetSubscriptionStatus: sale { subscriptionStatus(receipt, productId) { ... } }.
 */
object GetSubscriptionStatusQuerySelections {
    /**
     * The receipt and productId arguments refer to variables of the same names, which
     * VariablesAdapter writes, so both sides must be renamed together. __typename is non-null
     * because it decides which fragment applies. For example, a result typed Error fills only
     * code, name and description.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("sale", SaleType.type).selections(listOf(
            CompiledField.Builder("subscriptionStatus", SubscriptionStatusResultType.type)
                .arguments(listOf(
                    CompiledArgument.Builder("receipt", CompiledVariable("receipt")).build(),
                    CompiledArgument.Builder("productId", CompiledVariable("productId")).build(),
                ))
                .selections(listOf(
                    CompiledField.Builder("__typename", CompiledNotNullType(StringType.type)).build(),
                    CompiledFragment.Builder("SubscriptionStatus", listOf("SubscriptionStatus")).selections(listOf(
                        CompiledField.Builder("isConsumed", BooleanSchema.schema).build(),
                    )).build(),
                    CompiledFragment.Builder("Error", listOf("Error")).selections(listOf(
                        CompiledField.Builder("code", IntType.type).build(),
                        CompiledField.Builder("name", StringType.type).build(),
                        CompiledField.Builder("description", StringType.type).build(),
                    )).build(),
                )).build(),
        )).build()
    )
}
