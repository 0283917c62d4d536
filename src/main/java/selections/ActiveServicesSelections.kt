/*
 * Describes to Apollo the response shape of GetActiveServices. Under me it reads the same
 * activeSubscriptions fields as GetActiveProductsQuery, plus each paid access's end date, type and
 * lifetime flag, and it builds the tree once on load.
 */
package selections

import app.model2.ActiveSubscription
import app.model2.BooleanSchema
import app.model2.DateScalarType
import app.model2.Me
import app.model2.PaidAccessType
import app.model2.UserPaidAccessSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Compiled selections of GetActiveServices: me { activeSubscriptions, paidAccess }.
 */
object ActiveServicesSelections {
    /**
     * activeSubscriptions reuses ActiveProductsSelections' list, so both queries always request
     * the same subscription fields. paidAccess, unlike activeSubscriptions, may itself be null,
     * but its elements may not, and only isLifetime is non-null inside each element.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", Me.definition).selections(listOf(
            CompiledField.Builder("activeSubscriptions", CompiledNotNullType(CompiledListType(CompiledNotNullType(ActiveSubscription.definition))))
                .selections(ActiveProductsSelections.activeSubscriptions).build(),
            CompiledField.Builder("paidAccess", CompiledListType(CompiledNotNullType(UserPaidAccessSchema.schema))).selections(listOf(
                CompiledField.Builder("accessTo", DateScalarType.dateType).build(),
                CompiledField.Builder("accessType", PaidAccessType.type).build(),
                CompiledField.Builder("isLifetime", CompiledNotNullType(BooleanSchema.schema)).build(),
            )).build(),
        )).build()
    )
}
