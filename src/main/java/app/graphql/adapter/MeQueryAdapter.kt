package app.graphql.adapter

import app.locale2.LocaleQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object MeQueryAdapter : Adapter<LocaleQuery.Data> {
  private val RESPONSE_KEYS = listOf(
    "me"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocaleQuery.Data {
    var me: LocaleQuery.Me? = null

    loop@ while (true) {
      // Any key other than "me", including the end of the object, stops reading, so a missing
      // field leaves me null.
      when (reader.selectName(RESPONSE_KEYS)) {
        // The nested adapter is wrapped to allow a null value, so an explicit null for me is
        // accepted.
        0 -> me = Adapters.b(
          Adapters.d(
            LocaleQueryAdapter,
            false
          )
        ).fromJson(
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

  /**
   * Writes only the "me" field; a null me is written through the nullable wrapper rather than
   * skipped.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocaleQuery.Data
  ) {
    writer.i1("me")
    Adapters.b(
      Adapters.d(
        LocaleQueryAdapter,
        false
      )
    ).toJson(
      writer,
      customScalarAdapters,
      value.me
    )
  }
}
