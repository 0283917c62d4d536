/*
 * Reads and writes the me object of LocaleQuery as JSON; its single nullable locale field is
 * handled by LocaleAdapter. fromJson reads keys until no listed key remains, and writeValue emits
 * the same single field, so the two directions match.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import adapters.LocaleAdapter
import app.locale2.LocaleQuery
import app.model2.Locale2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleQueryAdapter : Adapter<LocaleQuery.Me> {
  private val RESPONSE_KEYS = listOf(
    "locale"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocaleQuery.Me {
    var locale: Locale2? = null

    // selectName gives the index of the next key found in RESPONSE_KEYS, or -1 when none remains,
    // which ends the loop; a missing locale key leaves the value null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> locale = LocaleAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return LocaleQuery.Me(
      locale = locale
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocaleQuery.Me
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
    value: LocaleQuery.Me
  ) {
    // The field name is written even when locale is null, so the output always carries a locale
    // key.
    writer.name("locale")
    LocaleAdapter.nullable().toJson(
      writer,
      customScalarAdapters,
      value.locale
    )
  }
}
