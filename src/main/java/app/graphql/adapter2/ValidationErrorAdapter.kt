package app.graphql.adapter2

import app.graphql.queries.RestrictionAcceptanceMutation.Detail
import app.graphql.queries.RestrictionAcceptanceMutation.OnValidationException
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Fragment fields for ValidationException: a code, top-level messages and per-field details.
 */
object ValidationErrorAdapter : Adapter<OnValidationException> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<Detail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> messages = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
        // Details list and each detail may be null; each is parsed by FieldErrorAdapter.
        2 -> details = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FieldErrorAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnValidationException(code, messages, details)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnValidationException
  ) {
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FieldErrorAdapter, false)))).toJson(writer, customScalarAdapters,
        value.details)
  }

  /**
   * Order must match the when branches: 0 code, 1 messages, 2 details.
   */
  private val RESPONSE_NAMES: List<String> = listOf("code", "messages", "details")
}
