package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.SaveCycleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the "valtaRia" object of the save-cycle response to its single nullable "cycle"
 * field. The cycle is read through AltMutationResultAdapter with the buffered flag set to true.
 */
object CycleAdapter : Adapter<SaveCycleMutation.ValtaRia> {
  private val RESPONSE_NAMES: List<String> = listOf("cycle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCycleMutation.ValtaRia {
    var cycle: SaveCycleMutation.Cycle? = null
    // Loops over the object's keys until selectName returns an index outside RESPONSE_NAMES. At
    // that point the object is taken as finished, so a missing key leaves its field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          cycle = AltMutationResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return SaveCycleMutation.ValtaRia(
      cycle = cycle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveCycleMutation.ValtaRia,
  ) {
    writer.name("cycle")
    AltMutationResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cycle)
  }
}
