/*
 * Reads and writes the top-level Data of LocaleQuery, whose only field me is an object parsed by
 * LocaleQueryAdapter. The obj wrapper handles the surrounding JSON object, and nullable accepts a
 * JSON null for me. Reading and writing use the same wrapped adapter, so the shape stays
 * symmetric.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.locale2.LocaleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeQueryAdapter : Adapter<LocaleQuery.Data> {
  private val RESPONSE_KEYS = listOf(
    "me"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocaleQuery.Data {
    var me: LocaleQuery.Me? = null

    // The loop ends when selectName finds no further listed key; if me never appears, Data is
    // built with a null me.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> me = LocaleQueryAdapter.obj().nullable().fromJson(
          reader,
          customScalarAdapters
        )
        else -> break@loop
      }
    }

    return LocaleQuery.Data(
      me = me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocaleQuery.Data
  ) {
    writeValue(
      writer,
      customScalarAdapters,
      value
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocaleQuery.Data
  ) {
    // The me key is always written, with a JSON null when value.me is null.
    writer.name("me")
    LocaleQueryAdapter.obj().nullable().toJson(
      writer,
      customScalarAdapters,
      value.me
    )
  }
}
