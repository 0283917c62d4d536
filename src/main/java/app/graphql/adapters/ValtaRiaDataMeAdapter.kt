/*
 * Reads and writes the "me" object, passing its single "valtaRia" field to
 * ValtaRiaDataValtaRiaAdapter. ValtaRiaDataAdapter reaches this adapter through obj().nullable(),
 * which handles the braces and a JSON null, so the code here only ever sees the inside of a
 * non-null "me" object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.GetValtaRiaDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * "me" of GetValtaRiaDataQuery: its only field is the valtaRia object.
 */
object ValtaRiaDataMeAdapter : Adapter<GetValtaRiaDataQuery.Me> {
  private val RESPONSE_NAMES: List<String> = listOf("valtaRia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValtaRiaDataQuery.Me {
    var valtaRia: GetValtaRiaDataQuery.ValtaRia? = null
    while (true) {
      // The loop leaves on any result but 0; without a "valtaRia" field the Me is built with
      // valtaRia null, and a repeated field keeps the last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> valtaRia = ValtaRiaDataValtaRiaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetValtaRiaDataQuery.Me(
      valtaRia = valtaRia
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValtaRiaDataQuery.Me) {
    writer.name("valtaRia")
    ValtaRiaDataValtaRiaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.valtaRia)
  }
}
