/*
 * Describes a GraphQL mutation that saves one weight measurement for the current user. Apollo's
 * runtime gets the text from document() and the identifier from id(). MeasurementInputAdapter
 * writes the variables. The adapter from adapter() decodes the reply into Data, Me and
 * MeasurementGroupSave. rootField() gives the compiled selections for that reply.
 */
package app.graphql2

import app.adapters.MeQueryAdapter
import app.adapters.MeasurementInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model2.MutationType
import app.model2.WeightUnit
import app.mutation.CustomScalarValue
import graphql.selections.MeasurementSaveSelections

data class AddWeightMeasurementMutation(
  val date: CustomScalarValue,
  val unit: WeightUnit,
  val weight: Double,
) : Mutation<AddWeightMeasurementMutation.Data> {
  override fun name(): String = "addWeightMeasurement"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation is passed so the adapter can read date, unit and weight; the names it
    // writes must match those declared in DOCUMENT.
    MeasurementInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeQueryAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
      .selections(MeasurementSaveSelections.INSTANCE.fields as List<CompiledSelection>)
      .build()

  data class Data(
    val me: Me?,
  ) : Mutation.Data

  /**
   * Only __typename comes back, so a non-null measurementGroupSave just confirms the save.
   */
  data class Me(
    val measurementGroupSave: MeasurementGroupSave?,
  )

  data class MeasurementGroupSave(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f6d59ca9e561a3b82ffe146b42a818b11e90231f6f43bb7aa3bf5f9796251592"

    /**
     * The flat unit and weight variables are nested as weight { unit value } in the request, and
     * ${'$'} keeps each $ literal instead of a Kotlin template.
     */
    val DOCUMENT: String
      get() =
        "mutation addWeightMeasurement(${'$'}date: Date!, ${'$'}unit: UserMeasurementWeightUnitType!, ${'$'}weight: UserMeasurementWeightValueType!) { me { measurementGroupSave(request: { date: ${'$'}date weight: { unit: ${'$'}unit value: ${'$'}weight }  } ) { __typename } } }"
  }
}
