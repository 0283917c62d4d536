/*
 * Reads and writes one page of cycles: the rows list, handled row by row through CycleRowAdapter,
 * plus rowsTotal, either of which may be null or absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.GetValtaRiaDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The cycles page of GetValtaRiaDataQuery: its rows (CycleRowAdapter per row) and rowsTotal.
 */
object CyclesAdapter : Adapter<GetValtaRiaDataQuery.Cycles> {
  private val RESPONSE_NAMES: List<String> = listOf("rows", "rowsTotal")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValtaRiaDataQuery.Cycles {
    var rows: List<GetValtaRiaDataQuery.Row>? = null
    var rowsTotal: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list may be null but no row may be. obj() opens and closes each row object around
        // CycleRowAdapter, so a row missing a required field fails the whole page.
        0 -> rows = CycleRowAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> rowsTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rowsTotal is taken as sent and is not derived from rows; {"rows":[],"rowsTotal":12} gives an
    // empty list with a total of 12.
    return GetValtaRiaDataQuery.Cycles(
      rows = rows,
      rowsTotal = rowsTotal
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValtaRiaDataQuery.Cycles) {
    writer.name("rows")
    CycleRowAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.rows)

    writer.name("rowsTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.rowsTotal)
  }
}
