/*
 * Describes a GraphQL query with no variables that fetches the current user's valtaRia settings as
 * parameter/value pairs, plus the first page of active cycles with their total count.
 * ValtaRiaDataAdapter parses replies into the nested Data, Me, ValtaRia, Cycles, Row and Setting
 * classes, and rootField supplies the selections from MeSelections.
 */
package app.graphql

import com.apollographql.apollo3.api.obj
import app.fasting.query.MeSelections
import app.graphql.adapters.ValtaRiaDataAdapter
import app.model2.QuerySchema
import app.model2.UserFeeling
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class GetValtaRiaDataQuery : Query<GetValtaRiaDataQuery.Data> {
  override fun name(): String = "GetValtaRiaData"

  override fun id(): String =
      "9175cd949bd5d79ef20682b01468e8b941efd14a14c47198587b8497f79c597a"

  override fun document(): String = DOCUMENT

  /**
   * Left empty because the query text declares no variables; the paging and the active filter are
   * fixed in DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ValtaRiaDataAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QuerySchema.schema)
          .selections(MeSelections.INSTANCE.selections as List<CompiledSelection>)
          .build()

  /**
   * The class is not a data class and holds no state, so any two instances compare equal; a
   * subclass instance does not, since the class must match exactly.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class.java == GetValtaRiaDataQuery::class.java

  /**
   * Every instance gets the same hash, which matches equals.
   */
  override fun hashCode(): Int = GetValtaRiaDataQuery::class.hashCode()

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val valtaRia: ValtaRia?
  )

  data class ValtaRia(
    val setting: List<Setting>?,
    val cycles: Cycles?
  )

  data class Setting(
    val parameter: String?,
    val value: String?
  )

  data class Cycles(
    val rows: List<Row>?,
    val rowsTotal: Int?
  )

  data class Row(
    val identifier: String,
    val deviceId: String?,
    val fastingHours: Int,
    val startedAt: CustomScalarValue,
    val fastingPlannedTo: CustomScalarValue?,
    val eatingPlannedTo: CustomScalarValue?,
    val fastingFinishedAt: CustomScalarValue?,
    val eatingFinishedAt: CustomScalarValue?,
    val isAutostarted: Boolean,
    val userFeeling: UserFeeling?
  )

  companion object {
    /**
     * Page 1, 10 rows per page and onlyActive true are written into the text, so other pages
     * cannot be requested through this class.
     */
    val DOCUMENT: String
      get() = "query GetValtaRiaData { me { valtaRia { setting { parameter value } cycles(onlyActive: true, page: 1, perPage: 10) { rows { identifier deviceId fastingHours startedAt fastingPlannedTo eatingPlannedTo fastingFinishedAt eatingFinishedAt isAutostarted userFeeling } rowsTotal } } } }"

  }
}
