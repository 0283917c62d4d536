/*
 * Outermost adapter of the remove-portion mutation shown here. It maps the response's "me" key to
 * RemovePortionMutationData and hands the nested object to HydrationDayDataAdapter, which in turn
 * reaches HydrationResponseAdapter and its branch adapters.
 */
package app.hydration.graphql

import app.hydration.mutation.RemovePortionMutation.Me as MeRemove
import app.hydration.mutation.RemovePortionMutation.Data
import app.hydration.mutation.RemovePortionMutation.Data as RemovePortionMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeAdapter2 : Adapter<RemovePortionMutationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePortionMutationData {
    var _me: MeRemove? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() is unbuffered here because only the nested result object further down needs
        // rewinding. A null "me" gives me = null.
        0 -> _me = HydrationDayDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemovePortionMutationData(
      me = _me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePortionMutationData) {
    writer.name("me")
    HydrationDayDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES = listOf("me")
}
