/*
 * Converts the program object of a user query to UserQuery.Program and back, with both id and name
 * required.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import api.operations.UserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter : Adapter<UserQuery.Program> {
  private val fieldNames = listOf("id", "name")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Program {
    var id: Int? = null
    var name: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // IntAdapter and StringAdapter are the non-null variants, so a JSON null here fails
        // instead of storing null.
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If either field is missing from the object, its !! throws NullPointerException, so a program
    // without both id and name aborts the parse of the enclosing response.
    return UserQuery.Program(
      id = id!!,
      name = name!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery.Program,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
