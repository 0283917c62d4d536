/*
 * Describes to Apollo, as compiled selections, which fields GetActiveProductsQuery reads, so
 * responses can be parsed and normalized into its cache. The lists are built once when the object
 * loads. root nests the private access and subscription lists and the public activeSubscriptions
 * list under me. ActiveServicesSelections reuses activeSubscriptions, so editing that list changes
 * both queries.
 */
package selections

import app.model2.ActiveSubscription
import app.model2.BooleanSchema
import app.model2.DateScalarType
import app.model2.IntType
import app.model2.Me
import app.model2.StringType
import app.model2.SubscriptionOperator
import app.model2.SubscriptionType
import app.model2.UserDiet
import app.model2.UserVideoWorkoutSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Compiled selections of GetActiveProductsQuery: me { diet, videoWorkout, activeSubscriptions, subscription }.
 */
object ActiveProductsSelections {
    /**
     * diet and videoWorkout share this list, so a field added here is requested for both. accessTo
     * may be null there, while lifetimeAccess never is.
     */
    private val access = listOf(
        CompiledField.Builder("accessTo", DateScalarType.dateType).build(),
        CompiledField.Builder("lifetimeAccess", CompiledNotNullType(BooleanSchema.schema)).build(),
    )

    /**
     * Public so that ActiveServicesSelections can reuse it. Every field is declared non-null
     * except renewalDate and operator.
     */
    val activeSubscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledNotNullType(IntType.type)).build(),
        CompiledField.Builder("givesAccessToDiet", CompiledNotNullType(BooleanSchema.schema)).build(),
        CompiledField.Builder("givesAccessToVideoWorkouts", CompiledNotNullType(BooleanSchema.schema)).build(),
        CompiledField.Builder("renewalDate", DateScalarType.dateType).build(),
        CompiledField.Builder("operator", SubscriptionOperator.type).build(),
        CompiledField.Builder("isTrial", CompiledNotNullType(BooleanSchema.schema)).build(),
        CompiledField.Builder("isCanceled", CompiledNotNullType(BooleanSchema.schema)).build(),
    )

    /**
     * Only subscriptionType may be null; both access flags are non-null booleans.
     */
    private val subscription = listOf(
        CompiledField.Builder("hasAccess", CompiledNotNullType(BooleanSchema.schema)).build(),
        CompiledField.Builder("hasWorkoutAccess", CompiledNotNullType(BooleanSchema.schema)).build(),
        CompiledField.Builder("subscriptionType", StringType.type).build(),
    )

    /**
     * activeSubscriptions is a non-null list of non-null items, so an empty list is valid but a
     * null list or element is not. diet, videoWorkout and subscription may each be null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", Me.definition).selections(listOf(
            CompiledField.Builder("diet", UserDiet.type).selections(access).build(),
            CompiledField.Builder("videoWorkout", UserVideoWorkoutSchema.schema).selections(access).build(),
            CompiledField.Builder("activeSubscriptions", CompiledNotNullType(CompiledListType(CompiledNotNullType(ActiveSubscription.definition))))
                .selections(activeSubscriptions).build(),
            CompiledField.Builder("subscription", SubscriptionType.type).selections(subscription).build(),
        )).build()
    )
}
