package prices

import app.events.Flow
import app.ext.toDate
import app.graphql2.AddWeightMeasurementMutation
import app.graphql2.ProfileDetailsQuery
import app.model2.WeightUnit
import app.mutation.CachePolicy
import app.mutation.CustomScalarValue
import app.store.DataSource
import app.store.StoreOperations
import diet.mapping.PlanMapper
import fitness.model.ProfileData
import graphql.Response2
import java.time.LocalDate

class PriceRemoteDataSource(
    dataSource: DataSource
) : StoreOperations(dataSource) {

    /**
     * Asks for the profile as of today's date; a response without data maps to null instead of
     * failing.
     */
    fun fetchPrice(): Flow<ProfileData?> {
        return query(ProfileDetailsQuery(date = CustomScalarValue(LocalDate.now().toDate())))
            .map { response: Response2<ProfileDetailsQuery.Data> ->
                response.data?.let {
                    PlanMapper.mapUserData(
                        userData = it
                    )
                }
            }
    }

    /**
     * Returns true only when the mutation's measurementGroupSave is non-null, so false covers both
     * missing data and a rejected save.
     */
    fun savePrice(weight: Double, unit: String): Flow<Boolean> {
        // The unit is lowercased before WeightUnit.fromRawValue, so callers may pass any letter
        // case.
        return mutate(
            AddWeightMeasurementMutation(
                date = CustomScalarValue(LocalDate.now().toDate()),
                unit = WeightUnit.fromRawValue(unit.lowercase()),
                weight = weight
            ),
            policy = CachePolicy.OVERWRITE_EXISTING
        ).map { it: Response2<AddWeightMeasurementMutation.Data> ->
            it.data?.me?.measurementGroupSave != null
        }
    }

    companion object
}
