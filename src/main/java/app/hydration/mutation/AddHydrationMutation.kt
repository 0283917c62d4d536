/*
 * Describes the GraphQL mutation that adds one hydration portion for a date, amount and unit, for
 * use by Apollo's runtime. Apollo reads the operation text from document() or id(), and
 * serializeVariables writes the three constructor values as variables. The reply is parsed through
 * the adapter from adapter() into the nested Data, Me and HydrationDayAddPortion classes. That
 * reply holds either a validation error or the updated day, told apart by __typename. Because this
 * is a data class, two mutations with the same date, amount and unit are equal.
 */
package app.hydration.mutation

import app.hydration.HydrationDayDetails
import app.hydration.graphql.ExpenseInputAdapter
import app.hydration.graphql.MeAdapter
import selections.AddPortionSelections
import app.model2.MutationType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddHydrationMutation(
    public val date: CustomScalarValue,
    public val amount: Int,
    public val unit: String
) : Mutation<AddHydrationMutation.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = "addHydration"

  /**
   * Fixed operation identifier, returned as is; Apollo can send it instead of the document text,
   * so it has to stay in step with DOCUMENT.
   */
  public override fun id(): String =
      "389e11eb2c30269e7d34604e47d0811c8a2366d96924ad404bbb4dc05206e37d"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes the whole mutation to ExpenseInputAdapter to write the variables, so the names it
    // writes must match $date, $amount and $unit in DOCUMENT.
    ExpenseInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = MeAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type).selections(AddPortionSelections.INSTANCE.selections as List<CompiledSelection>).build()

  /**
   *   me {
   *     hydrationDayAddPortion(unit:$unit, value:$amount, date:$date) {
   *       __typename
   *       ... on ValidationException {
   *         code
   *         messages
   *         details {
   *           fieldName
   *           messages
   *         }
   *       }
   *       ... on UserHydrationDay {
   *         ...HydrationDayDetails
   *       }
   *     }
   *   }
   */
  public data class Data(
    public val me: Me?
  ) : Mutation.Data

  public data class Me(
    public val hydrationDayAddPortion: HydrationDayAddPortion?
  )

  /**
   * Both fragment fields are nullable because the returned object may be a ValidationException, a
   * UserHydrationDay, or another type known only by __typename.
   */
  public data class HydrationDayAddPortion(
    public val __typename: String,
    public val onValidationException: OnValidationException?,
    public val onUserHydrationDay: OnUserHydrationDay?
  )

  public data class OnValidationException(
    public val code: Int?,
    public val messages: List<String?>?,
    public val details: List<Detail?>?
  )

  public data class Detail(
    public val fieldName: String?,
    public val messages: List<String?>?
  )

  public data class OnUserHydrationDay(
    public val __typename: String,
    public val hydrationDayDetails: HydrationDayDetails
  )

  @Suppress("NAME_SHADOWING")
  companion object {
    /**
     * The fragment definition follows the operation because the operation spreads
     * ...HydrationDayDetails, and GraphQL needs every used fragment defined in the same document;
     * $amount is sent as the field's value argument.
     */
    public val DOCUMENT: String
      get() = "mutation addHydration(\$date: Date!, \$amount: Int!, \$unit: String!) { me { hydrationDayAddPortion(date: \$date, value: \$amount, unit: \$unit) { __typename ... on ValidationException { code messages details { fieldName messages } } ... on UserHydrationDay { __typename ...HydrationDayDetails } } } }  fragment HydrationDayDetails on UserHydrationDay { goal { unit value } value { unit value } portions { id value { unit value } } }"
  }
}
