/*
 * Sends hydration mutations through StoreOperations and maps the returned day details to
 * HydrationDetails with ProfileMapper. getLatestProfile removes the last portion, and
 * getMeasurement adds a portion dated today. Both return null when any step of the response path
 * is null.
 */
package app.mapping

import app.ext.toDate
import app.hydration.mutation.AddHydrationMutation
import app.hydration.mutation.RemovePortionMutation
import app.mutation.CustomScalarValue
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import hydration.HydrationDetails
import hydration.HydrationUnit
import java.time.LocalDate
import javax.inject.Inject

class MeasurementRepository @Inject constructor(
    apolloClient: ApolloClient,
) : StoreOperations(apolloClient) {

    suspend fun getLatestProfile(): HydrationDetails? {
        return mutateAwait(RemovePortionMutation())
            .data
            ?.me
            ?.hydrationDayRemoveLastPortion
            ?.onUserHydrationDay
            ?.hydrationDayDetails
            ?.let(ProfileMapper::toSummary)
    }

    suspend fun getMeasurement(amount: Int, unit: HydrationUnit): HydrationDetails? {
        // LocalDate.now() uses the default time zone, so the portion is dated by the local
        // calendar day.
        val today = LocalDate.now()
        // The unit is sent as its lowercased enum name, so HydrationUnit.ML is sent as "ml".
        return mutateAwait(
            AddHydrationMutation(
                date = CustomScalarValue(today.toDate()),
                amount = amount,
                unit = unit.name.lowercase(),
            ),
        ).data
            ?.me
            ?.hydrationDayAddPortion
            ?.onUserHydrationDay
            ?.hydrationDayDetails
            ?.let(ProfileMapper::toSummary)
    }
}
