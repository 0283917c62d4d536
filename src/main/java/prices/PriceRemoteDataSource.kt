/*
 * Reads and writes profile data over Apollo, using the query and mutate methods inherited from
 * StoreOperations. Both calls stamp today's local date and turn the coroutine result into an
 * RxJava Observable.
 */
package prices

import app.ext.toDate
import app.graphql2.AddWeightMeasurementMutation
import app.graphql2.ProfileDetailsQuery
import app.model2.WeightUnit
import app.mutation.CustomScalarValue
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import diet.mapping.PlanMapper
import fitness.model.ProfileData
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import java.time.LocalDate
import javax.inject.Inject

class PriceRemoteDataSource @Inject constructor(
    apolloClient: ApolloClient
) : StoreOperations(apolloClient) {

    /**
     * Asks for the profile as of today's date; a response without data or without a profile (which
     * PlanMapper maps to null) is skipped instead of failing.
     */
    fun fetchPrice(): Observable<ProfileData?> {
        // LocalDate.now() is read when fetchPrice is called, not when the Observable is
        // subscribed. A subscription made after midnight therefore still asks for the earlier
        // date.
        return query(ProfileDetailsQuery(date = CustomScalarValue(LocalDate.now().toDate()))).asObservable()
            .filter { response: ApolloResponse<ProfileDetailsQuery.Data> -> response.data?.me != null }
            .map { response: ApolloResponse<ProfileDetailsQuery.Data> ->
                response.data?.let {
                    PlanMapper.mapUserData(
                        data = it
                    )
                }
            }
    }

    /**
     * The unit is lowercased before WeightUnit.fromRawValue, so "KG" is looked up as "kg". The
     * result is true only when the response holds a non-null `me.measurementGroupSave`; a response
     * missing data or that field maps to false.
     */
    fun savePrice(weight: Double, unit: String): Observable<Boolean> {
        return mutate(
            AddWeightMeasurementMutation(
                date = CustomScalarValue(LocalDate.now().toDate()),
                unit = WeightUnit.fromRawValue(unit.lowercase()),
                weight = weight
            )
        ).asObservable().map { it: ApolloResponse<AddWeightMeasurementMutation.Data> ->
            it.data?.me?.measurementGroupSave != null
        }
    }

    companion object
}
