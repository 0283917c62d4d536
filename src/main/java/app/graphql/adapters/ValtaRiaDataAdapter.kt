/*
 * Reads and writes the top level of the GetValtaRiaDataQuery response, whose one field "me" goes
 * to ValtaRiaDataMeAdapter, which passes "valtaRia" on to ValtaRiaDataValtaRiaAdapter. Neither
 * method opens or closes the JSON object, so the reader or writer must already be inside it.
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
 * Top-level data of GetValtaRiaDataQuery, holding a single nullable "me" object.
 */
object ValtaRiaDataAdapter : Adapter<GetValtaRiaDataQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValtaRiaDataQuery.Data {
    var me: GetValtaRiaDataQuery.Me? = null
    while (true) {
      // Any result other than 0 ends the loop; a missing "me" leaves it null, and a repeated one
      // keeps the last value read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = ValtaRiaDataMeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetValtaRiaDataQuery.Data(
      me = me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValtaRiaDataQuery.Data) {
    writer.name("me")
    ValtaRiaDataMeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
