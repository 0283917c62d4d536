/*
 * Reads and writes the "valtaRia" object. "setting" goes through ParameterValueAdapter for each
 * list element and "cycles" through CyclesAdapter, and each ends up null when it is absent or JSON
 * null. Fields may arrive in either order because each is matched by name, while toJson always
 * writes setting first and then cycles.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.GetValtaRiaDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * "valtaRia" of GetValtaRiaDataQuery: the settings list (ParameterValueAdapter per item) and the
 * cycles page.
 */
object ValtaRiaDataValtaRiaAdapter : Adapter<GetValtaRiaDataQuery.ValtaRia> {
  /**
   * The when branches in fromJson use these positions, so a new name needs its own branch with the
   * matching index.
   */
  private val RESPONSE_NAMES: List<String> = listOf("setting", "cycles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValtaRiaDataQuery.ValtaRia {
    var setting: List<GetValtaRiaDataQuery.Setting>? = null
    var cycles: GetValtaRiaDataQuery.Cycles? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list().nullable() admits a null list, but each element goes through obj() without
        // nullable, so every element must be a non-null object.
        0 -> setting = ParameterValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> cycles = CyclesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetValtaRiaDataQuery.ValtaRia(
      setting = setting,
      cycles = cycles
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValtaRiaDataQuery.ValtaRia) {
    writer.name("setting")
    ParameterValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.setting)

    writer.name("cycles")
    CyclesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cycles)
  }
}
