package app.graphql.adapter4

import api.operations.SingleWorkoutDoneMutation.Detail
import api.operations.SingleWorkoutDoneMutation.OnValidationException
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Holds the fields selected on the validation-failure branch of the mutation result.
 */
object ValidationExceptionAdapter : Adapter<OnValidationException> {
  private val RESPONSE_NAMES = listOf<String>(
    "code",
    "messages",
    "details"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnValidationException {
    var _code: Int? = null
    var _messages: List<String?>? = null
    var _details: List<Detail?>? = null
    // Any of the three fields may be absent or null without failing the parse.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _messages = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
        // Each detail entry may itself be null, so the list holds Detail? elements parsed by
        // FieldErrorAdapter2.
        2 -> _details = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FieldErrorAdapter2)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnValidationException(
      code = _code,
      messages = _messages,
      details = _details
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnValidationException,
  ) {
    // Fields are written without opening an object, because the union adapter writes them into its
    // own object next to __typename.
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FieldErrorAdapter2)))).toJson(writer, customScalarAdapters, value.details)
  }
}
