/*
 * Describes to Apollo the one path GetManageSubscriptionUrl reads: the url of a Stripe billing
 * portal session, reached through sale and stripe. The tree is built once when the object loads.
 */
package selections

import app.model2.IntType
import app.model2.SaleStripeBillingPortalType
import app.model2.SaleStripeType
import app.model2.SaleType
import app.model2.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Compiled selections of GetManageSubscriptionUrl: sale { stripe { portalSession(subscriptionId, returnUrl) { url } } }.
 */
object ManageSubscriptionUrlSelections {
    /**
     * portalSession's two arguments are bound to operation variables of the same names, so the url
     * depends on the subscriptionId and returnUrl the caller passes. url is the only non-null
     * field, and sale, stripe and portalSession may each be null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("sale", SaleType.type).selections(listOf(
            CompiledField.Builder("stripe", SaleStripeType.type).selections(listOf(
                CompiledField.Builder("portalSession", SaleStripeBillingPortalType.type)
                    .arguments(listOf(
                        CompiledArgument.Builder("subscriptionId", CompiledVariable("subscriptionId")).build(),
                        CompiledArgument.Builder("returnUrl", CompiledVariable("returnUrl")).build(),
                    ))
                    .selections(listOf(CompiledField.Builder("url", CompiledNotNullType(StringType.type)).build()))
                    .build(),
            )).build(),
        )).build()
    )
}
