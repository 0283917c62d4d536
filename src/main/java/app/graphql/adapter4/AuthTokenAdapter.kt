package app.graphql.adapter4

import api.operations.UserPassQuery.Pass
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps one pass entry, whose expiry uses the custom date scalar.
 */
object AuthTokenAdapter : Adapter<Pass> {
  private val RESPONSE_NAMES = listOf<String>(
    "expiresAt",
    "type"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pass {
    var _expiresAt: CustomScalarValue? = null
    var _type: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The date scalar is resolved from customScalarAdapters at runtime, so an unregistered
        // date adapter fails at this point.
        0 -> _expiresAt =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).fromJson(reader,
            customScalarAdapters)
        // type is non-null in the schema, so StringAdapter rejects a JSON null.
        1 -> _type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the "type" key is missing entirely, the !! throws a NullPointerException.
    return Pass(
      expiresAt = _expiresAt,
      type = _type!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Pass,
  ) {
    // expiresAt is written as null when unset, and a missing date adapter fails on write as well.
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).toJson(writer,
        customScalarAdapters, value.expiresAt)
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
