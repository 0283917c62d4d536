package app.graphql.adapter2

import app.graphql.queries.RestrictionAcceptanceMutation.Detail
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads one per-field validation error; both name and messages may be null.
 */
object FieldErrorAdapter : Adapter<Detail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
    var fieldName: String? = null
    var messages: List<String?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fieldName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each message may be null.
        1 -> messages = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Detail(fieldName, messages)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Detail
  ) {
    writer.name("fieldName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.messages)
  }

  /**
   * Order must match the when branches: 0 fieldName, 1 messages.
   */
  private val RESPONSE_NAMES: List<String> = listOf("fieldName", "messages")
}
