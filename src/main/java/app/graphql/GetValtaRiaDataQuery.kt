package app.graphql

import app.fasting.query.MeSelections
import app.graphql.adapters.MeAdapter
import app.model2.QuerySchema
import app.model2.UserFeeling
import app.mutation.CustomScalarValue
import j2.V_2
import j2.b_2
import j2.d_2
import j2.n_2
import j2.w_2
import n2.g_2

class GetValtaRiaDataQuery : V_2<GetValtaRiaDataQuery.Data> {
  override fun name(): String = "GetValtaRiaData"

  override fun d(): String =
      "9175cd949bd5d79ef20682b01468e8b941efd14a14c47198587b8497f79c597a"

  override fun e(): String = DOCUMENT

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2) {
  }

  override fun a(): b_2<Data> = d_2.d(MeAdapter.Data1Adapter)

  override fun c(): n_2 =
      n_2.a_2("data", QuerySchema.schema)
          .e(MeSelections.__root)
          .c()

  /**
   * Every instance is equal, since the query takes no variables; hashCode uses the class to match.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class.java == GetValtaRiaDataQuery::class.java

  override fun hashCode(): Int = GetValtaRiaDataQuery::class.hashCode()

  data class Data(
    val me: Me?
  ) : V_2.a_2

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

  /**
   * Identifier, fastingHours, startedAt and isAutostarted are always present; the planned and
   * finished times stay null until set.
   */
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
     * Only active cycles are requested, first page of ten; rowsTotal gives the full count for
     * paging.
     */
    val DOCUMENT: String
      get() = "query GetValtaRiaData { me { valtaRia { setting { parameter value } cycles(onlyActive: true, page: 1, perPage: 10) { rows { identifier deviceId fastingHours startedAt fastingPlannedTo eatingPlannedTo fastingFinishedAt eatingFinishedAt isAutostarted userFeeling } rowsTotal } } } }"

  }
}
