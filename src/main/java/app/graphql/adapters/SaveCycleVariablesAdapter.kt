/*
 * Writes SaveCycleMutation's single variable, a whole input object, and refuses to read it back.
 */
package app.graphql.adapters

import app.graphql.SaveCycleMutation
import adapters.enums.FastingSessionInputAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes SaveCycleMutation's variables as its document declares them. */
object SaveCycleVariablesAdapter : Adapter<SaveCycleMutation> {
  /**
   * Always throws IllegalStateException through error(), because variables are only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCycleMutation {
    error("Input type used in output position")
  }

  /**
   * cycle is a complete input object: obj() begins and ends a nested JSON object around
   * FastingSessionInputAdapter's fields. Because there is no nullable(), a null cycle cannot be
   * written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveCycleMutation) {
    writer.name("cycle")
    FastingSessionInputAdapter.obj().toJson(writer, customScalarAdapters, value.cycle)
  }
}
