/*
 * Reads and writes the Me object of the remove-portion mutation, whose only field is
 * hydrationDayRemoveLastPortion. The contents of that field are handed to
 * HydrationResponseAdapter, and MeAdapter2 calls this adapter for the "me" key.
 */
package app.hydration.graphql

import app.hydration.mutation.RemovePortionMutation.HydrationDayRemoveLastPortion
import app.hydration.mutation.RemovePortionMutation.Me as MeRemove
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HydrationDayDataAdapter : Adapter<MeRemove> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeRemove {
    var _hydrationDayRemoveLastPortion: HydrationDayRemoveLastPortion? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so that HydrationResponseAdapter can rewind it and
        // read it more than once. A JSON null leaves the field null.
        0 -> _hydrationDayRemoveLastPortion = HydrationResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MeRemove(
      hydrationDayRemoveLastPortion = _hydrationDayRemoveLastPortion
    )
  }

  /**
   * The key is always written, with a JSON null when the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeRemove) {
    writer.name("hydrationDayRemoveLastPortion")
    HydrationResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.hydrationDayRemoveLastPortion)
  }

  private val RESPONSE_NAMES = listOf("hydrationDayRemoveLastPortion")
}
