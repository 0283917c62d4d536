package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.SaveCycleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the "me" object of the save-cycle response. A missing or null "valtaRia" key
 * yields Me with a null field instead of an error.
 */
object ValtaRiaAdapter3 : Adapter<SaveCycleMutation.Me> {
  private val RESPONSE_NAMES: List<String> = listOf("valtaRia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCycleMutation.Me {
    var valtaRia: SaveCycleMutation.ValtaRia? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the cycle field, CycleAdapter is wrapped in obj without the buffered flag, so its
        // fields are read straight from the stream in order.
        0 -> valtaRia = CycleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveCycleMutation.Me(
      valtaRia = valtaRia
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveCycleMutation.Me,
  ) {
    writer.name("valtaRia")
    CycleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.valtaRia)
  }
}
