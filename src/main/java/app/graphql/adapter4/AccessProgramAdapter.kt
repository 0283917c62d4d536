package app.graphql.adapter4

import api.operations.UserQuery
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Both fields are optional. accessTo needs an adapter registered for the date scalar in
 * customScalarAdapters.
 */
object AccessProgramAdapter : Adapter<UserQuery.VideoWorkout> {
  private val fieldNames = listOf("accessTo", "program")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.VideoWorkout {
    var accessTo: CustomScalarValue? = null
    var program: UserQuery.Program2? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> accessTo = Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).fromJson(reader, customScalarAdapters)
        // A present program must carry both id and name, because IdNameAdapter requires them.
        1 -> program = Adapters.nullable(Adapters.obj(IdNameAdapter)).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).toJson(writer, customScalarAdapters, value.accessTo)
    writer.name("program")
    Adapters.nullable(Adapters.obj(IdNameAdapter)).toJson(writer, customScalarAdapters, value.program)
  }
}
