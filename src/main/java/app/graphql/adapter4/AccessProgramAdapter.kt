/*
 * Converts the videoWorkout part of a user query between JSON and UserQuery.VideoWorkout. It holds
 * an optional date in accessTo and an optional nested program object that is delegated to
 * IdNameAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.UserQuery
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessProgramAdapter : Adapter<UserQuery.VideoWorkout> {
  private val fieldNames = listOf("accessTo", "program")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.VideoWorkout {
    var accessTo: CustomScalarValue? = null
    var program: UserQuery.Program? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // The date adapter is looked up in customScalarAdapters under DateScalarType.dateType on
        // every read, so parsing depends on one being registered for that type. nullable() turns a
        // JSON null into a null accessTo.
        0 -> accessTo = (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().fromJson(reader, customScalarAdapters)
        // obj() consumes the braces of the nested object, and IdNameAdapter reads only the fields
        // inside them.
        1 -> program = IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UserQuery.VideoWorkout(
      accessTo = accessTo,
      program = program
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery.VideoWorkout,
  ) {
    writer.name("accessTo")
    (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().toJson(writer, customScalarAdapters, value.accessTo)
    writer.name("program")
    IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.program)
  }
}
