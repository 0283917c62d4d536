/*
 * Describes a GraphQL mutation that saves a user's onboarding settings (sex, age, height, current
 * and target weight, diet mode, activity level and diet category) under the "me" field. Apollo
 * reads the operation text, name and id from the companion constants. It writes the constructor
 * values through ProfileInputAdapter and parses the reply into Data via MeAdapter, keeping only
 * the result's __typename.
 */
package api.operations

import app.graphql.adapter4.MeAdapter
import app.graphql.adapter4.ProfileInputAdapter
import app.model2.DietJoActivityLevelEnum
import app.model2.DietMode
import app.model2.HeightValue
import app.model2.Sex
import app.model2.UserMeasurementWeightInputType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model2.MutationType
import app.graphql.query.SaveOnboardingSettingsQuery

data class SaveOnboardingSettingsMutation(
  val sex: Optional<Sex?>,
  val age: Int,
  val height: Optional<HeightValue?>,
  val currentWeight: Optional<UserMeasurementWeightInputType?>,
  val targetWeight: Optional<UserMeasurementWeightInputType?>,
  val dietMode: Optional<DietMode?>,
  val activityLevel: Optional<DietJoActivityLevelEnum?>,
  val dietPrimaryCategoryId: Optional<Int?>,
) : Mutation<SaveOnboardingSettingsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter can write each property as a variable.
    ProfileInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeAdapter.obj()

  /**
   * Roots the selection at "data" under the mutation type and reuses SaveOnboardingSettingsQuery's
   * meFields as its selection list.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(SaveOnboardingSettingsQuery.meFields as List<CompiledSelection>).build()

  override fun id(): String = OPERATION_ID

  data class Data(
    val me: Me?,
  ) : Mutation.Data

  data class Me(
    val saveOnboardingSettings: SaveOnboardingSettings?,
  )

  /**
   * The document asks only for __typename, so a reply carries no status fields beyond the returned
   * type's name.
   */
  data class SaveOnboardingSettings(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "41b41500ff83ca07b662f6701de2b432b0baddc0c71fb11abe3ccf52cb6f87cb"

    const val OPERATION_NAME: String = "SaveOnboardingSettings"

    /**
     * Each ${'$'} emits a literal dollar sign. $age: Int! is the only non-null argument, which
     * matches age being the only property not wrapped in Optional.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveOnboardingSettings(${'$'}sex: SexType, ${'$'}age: Int!, ${'$'}height: UserMeasurementHeightInputType, ${'$'}weight: UserMeasurementWeightInputType, ${'$'}goalWeight: UserMeasurementWeightInputType, ${'$'}dietMode: DietModeType, ${'$'}activityLevel: DietJoActivityLevelType, ${'$'}dietId: Int) { me { saveOnboardingSettings(sex: ${'$'}sex, age: ${'$'}age, height: ${'$'}height, weight: ${'$'}weight, goalWeight: ${'$'}goalWeight, dietMode: ${'$'}dietMode, activityLevel: ${'$'}activityLevel, dietId: ${'$'}dietId) { __typename } } }"
  }
}
