/*
 * Converts the me object of UserQuery between JSON and UserQuery.Me. Scalar fields are read
 * directly, and each nested object goes to its own adapter, wrapped by obj() for the braces and by
 * nullable() for JSON null. activeSubscriptions is a list of nullable objects. The two date fields
 * go through scalar adapters looked up in customScalarAdapters, so those must be registered before
 * a response is parsed. toJson writes all ten names in the order of fieldNames.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapters.enums.EnumScalarAdapter
import api.operations.UserQuery.ActiveSubscription as AccessFlags
import api.operations.UserQuery
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import app.model2.Sex
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : Adapter<UserQuery.Me> {
  /**
   * The position of each name here is its case number in fromJson, so this list and the when
   * branches must change together.
   */
  private val fieldNames = listOf("id", "email", "name", "sex", "birthDate", "diet", "videoWorkout", "activeSubscriptions", "subscription", "created")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Me {
    var id: Int? = null
    var email: String? = null
    var name: String? = null
    var sex: Sex? = null
    var birthDate: CustomScalarValue? = null
    var diet: UserQuery.Diet? = null
    var videoWorkout: UserQuery.VideoWorkout? = null
    // Only the list itself is required; individual entries may be null, which matches the
    // nullable() applied inside list().
    var activeSubscriptions: List<AccessFlags?>? = null
    var subscription: UserQuery.Subscription? = null
    var created: CustomScalarValue? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // EnumScalarAdapter yields a Sex value, and nullable() turns a JSON null sex into null
        // without calling it.
        3 -> sex = EnumScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> birthDate = (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().fromJson(reader, customScalarAdapters)
        5 -> diet = AccessToAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> videoWorkout = AccessProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The order nullable().list() makes each element nullable while the list itself is not.
        // Swapping it to list().nullable() would instead allow a null list with non-null elements.
        7 -> activeSubscriptions = AccessFlagsAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        8 -> subscription = AccessInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // created uses DateTimeScalarType.dateTimeType rather than the date type used for
        // birthDate, so the two fields are looked up under different scalar types and can be
        // registered with different adapters.
        9 -> created = (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If activeSubscriptions is missing from the response, its !! throws NullPointerException,
    // while every other missing field simply stays null.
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
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("sex")
    EnumScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.sex)
    writer.name("birthDate")
    (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable().toJson(writer, customScalarAdapters, value.birthDate)
    writer.name("diet")
    AccessToAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.diet)
    writer.name("videoWorkout")
    AccessProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    writer.name("activeSubscriptions")
    AccessFlagsAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.activeSubscriptions)
    writer.name("subscription")
    AccessInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    writer.name("created")
    (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).nullable().toJson(writer, customScalarAdapters, value.created)
  }
}
