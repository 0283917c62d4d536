/*
 * Maps a user pass between JSON and UserPassQuery.UserPass. It holds a required resource enum read
 * by EnumAdapter10 and a nullable array of nullable rules, each decoded as a braced object by
 * ActivePassAdapter.
 */
package app.graphql.adapter4

import api.operations.UserPassQuery
import schema.ResourceEnum
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapters.enums.EnumAdapter10
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResourceRulesAdapter : Adapter<UserPassQuery.UserPass> {
  private val RESPONSE_NAMES = listOf("resource", "rules")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPassQuery.UserPass {
    var resource: ResourceEnum? = null
    var rules: List<UserPassQuery.Rule?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // EnumAdapter10 is used bare here, while ActivePassAdapter wraps it in nullable() and
        // list() for its resources array.
        0 -> resource = EnumAdapter10.fromJson(reader, customScalarAdapters)
        1 -> rules = ActivePassAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing resource makes !! throw a NullPointerException, while a missing rules field only
    // leaves rules null.
    return UserPassQuery.UserPass(
        resource = resource!!,
        rules = rules
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPassQuery.UserPass
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPassQuery.UserPass
  ) {
    writer.name("resource")
    EnumAdapter10.toJson(writer, customScalarAdapters,
        value.resource)
    writer.name("rules")
    // Each element goes through ActivePassAdapter inside obj(), so a list of one rule and one null
    // becomes an array holding one braced object and one null.
    ActivePassAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.rules)
  }
}
