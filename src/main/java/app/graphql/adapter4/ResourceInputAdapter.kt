/*
 * Writes the resource variable of UserPassQuery into a JSON object that is already open. Reading
 * is refused, because fromJson always throws IllegalStateException.
 */
package app.graphql.adapter4

import api.operations.UserPassQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapters.enums.EnumAdapter10
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResourceInputAdapter : Adapter<UserPassQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPassQuery {
    // Any attempt to parse a response into this type fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPassQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPassQuery
  ) {
    // Absent optional values are not written
    val resource = value.resourceValue
    // present() unwraps the Optional before the nullable enum adapter sees it, so Present(null)
    // still writes the name followed by JSON null.
    if (resource is Optional.Present) {
      writer.name("resource")
      EnumAdapter10.nullable().present().toJson(writer,
          customScalarAdapters, resource)
    }
  }
}
