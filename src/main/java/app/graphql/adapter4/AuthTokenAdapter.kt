/*
 * Converts the Pass object of UserPassQuery between JSON and its Kotlin class. It reads
 * "expiresAt" through whichever adapter the CustomScalarAdapters registry holds for
 * DateScalarType.dateType, and it reads "type" as a plain string.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import api.operations.UserPassQuery.Pass
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthTokenAdapter : Adapter<Pass> {
  /**
   * selectName returns an index into this list, so 0 means expiresAt and 1 means type in
   * fromJson's when.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "expiresAt",
    "type"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pass {
    var _expiresAt: CustomScalarValue? = null
    var _type: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _expiresAt =
            (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // expiresAt may stay null, but type is required: a response without "type" makes the !! throw
    // a NullPointerException.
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
    // toJson writes both keys on every call, and the nullable wrapper emits a null expiresAt as
    // JSON null.
    writer.name("expiresAt")
    (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().toJson(writer,
        customScalarAdapters, value.expiresAt)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
