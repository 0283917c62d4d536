/*
 * Maps one pass rule between JSON and UserPassQuery.Rule. A rule holds a nullable activeTo date
 * scalar, a nullable list of nullable resource enums and a required nested pass object. Nested
 * values go through composed adapters: nullable() admits null, list() handles a JSON array, and
 * obj() wraps AuthTokenAdapter with the object's braces.
 */
package app.graphql.adapter4

import adapters.enums.EnumAdapter10
import api.operations.UserPassQuery
import app.model2.DateScalarType
import schema.ResourceEnum
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActivePassAdapter : Adapter<UserPassQuery.Rule> {
  /**
   * The order here fixes the indices 0, 1 and 2 used by the when branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("activeTo", "resources", "pass")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPassQuery.Rule {
    var activeTo: CustomScalarValue? = null
    var resources: List<ResourceEnum?>? = null
    var pass: UserPassQuery.Pass? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> activeTo =
            customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().fromJson(reader,
            customScalarAdapters)
        // Read from the outside in: the field may be null, or else an array whose elements may
        // each be null, so an array of one enum value and one null keeps both entries.
        1 -> resources = EnumAdapter10.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pass = AuthTokenAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only pass is required. A rule without it fails with a NullPointerException, while a missing
    // activeTo or resources becomes null.
    return UserPassQuery.Rule(
        activeTo = activeTo,
        resources = resources,
        pass = pass!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPassQuery.Rule
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPassQuery.Rule
  ) {
    writer.name("activeTo")
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters,
        value.activeTo)
    writer.name("resources")
    EnumAdapter10.nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.resources)
    writer.name("pass")
    AuthTokenAdapter.obj().toJson(writer, customScalarAdapters, value.pass)
  }
}
