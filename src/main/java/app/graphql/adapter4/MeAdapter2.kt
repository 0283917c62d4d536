/*
 * Maps the top-level data of UserQuery, whose one nullable field me is decoded by UserAdapter
 * wrapped in object braces.
 */
package app.graphql.adapter4

import api.operations.UserQuery
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter2 : Adapter<UserQuery.Data> {
  private val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserQuery.Data {
    var me: UserQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for a JSON null without calling UserAdapter. A response with no
        // me field also leaves me null.
        0 -> me = UserAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserQuery.Data(
        me = me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery.Data
  ) {
    // The wrapped adapter writes the braces for me, while the braces of this level are left to the
    // caller.
    writer.name("me")
    UserAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.me)
  }
}
