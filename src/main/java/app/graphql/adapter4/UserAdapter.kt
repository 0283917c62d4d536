package app.graphql.adapter4

import adapters.enums.EnumScalarAdapter
import api.operations.AccessFlags
import api.operations.UserQuery
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import app.model2.Sex
import app.mutation.CustomScalarValue
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes the user object. The order of fieldNames must match the when branches below,
 * because the index returned by selectName picks the branch.
 */
object UserAdapter : Adapter<UserQuery.Me> {
  private val fieldNames = listOf("id", "email", "name", "sex", "birthDate", "diet", "videoWorkout", "activeSubscriptions", "subscription", "created")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Me {
    var id: Int? = null
    var email: String? = null
    var name: String? = null
    var sex: Sex? = null
    var birthDate: CustomScalarValue? = null
    var diet: UserQuery.Diet? = null
    var videoWorkout: UserQuery.VideoWorkout? = null
    var activeSubscriptions: List<AccessFlags?>? = null
    var subscription: UserQuery.Subscription? = null
    var created: CustomScalarValue? = null
    // Loops until selectName returns anything outside 0..9, which ends the object. A field that
    // appears twice keeps its last value.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sex = Adapters.nullable(EnumScalarAdapter).fromJson(reader, customScalarAdapters)
        // birthDate is parsed with the date scalar, while created uses the date-time scalar.
        // Swapping the type constants would pick the wrong registered adapter.
        4 -> birthDate = Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).fromJson(reader, customScalarAdapters)
        5 -> diet = Adapters.nullable(Adapters.obj(AccessToAdapter)).fromJson(reader, customScalarAdapters)
        6 -> videoWorkout = Adapters.nullable(Adapters.obj(AccessProgramAdapter)).fromJson(reader, customScalarAdapters)
        // The list itself is not wrapped in nullable, so only its items may be null. A JSON null
        // for the whole list is not accepted as an absent value.
        7 -> activeSubscriptions = Adapters.list(Adapters.nullable(Adapters.obj(AccessFlagsAdapter))).fromJson(reader, customScalarAdapters)
        8 -> subscription = Adapters.nullable(Adapters.obj(AccessInfoAdapter)).fromJson(reader, customScalarAdapters)
        9 -> created = Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field except activeSubscriptions may be missing and then stays null. A response
    // without activeSubscriptions fails here on the !! with a NullPointerException.
    return UserQuery.Me(
      id = id,
      email = email,
      name = name,
      sex = sex,
      birthDate = birthDate,
      diet = diet,
      videoWorkout = videoWorkout,
      activeSubscriptions = activeSubscriptions!!,
      subscription = subscription,
      created = created,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery.Me,
  ) {
    // Writes every field, nulls included, in the same order as fieldNames.
    writer.name("id")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("sex")
    Adapters.nullable(EnumScalarAdapter).toJson(writer, customScalarAdapters, value.sex)
    writer.name("birthDate")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).toJson(writer, customScalarAdapters, value.birthDate)
    writer.name("diet")
    Adapters.nullable(Adapters.obj(AccessToAdapter)).toJson(writer, customScalarAdapters, value.diet)
    writer.name("videoWorkout")
    Adapters.nullable(Adapters.obj(AccessProgramAdapter)).toJson(writer, customScalarAdapters, value.videoWorkout)
    writer.name("activeSubscriptions")
    Adapters.list(Adapters.nullable(Adapters.obj(AccessFlagsAdapter))).toJson(writer, customScalarAdapters, value.activeSubscriptions)
    writer.name("subscription")
    Adapters.nullable(Adapters.obj(AccessInfoAdapter)).toJson(writer, customScalarAdapters, value.subscription)
    writer.name("created")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).toJson(writer, customScalarAdapters, value.created)
  }
}
