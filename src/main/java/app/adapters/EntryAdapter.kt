/*
 * Converts the UserAchievement object of ProfileDetailsQuery between JSON and its Kotlin class.
 * fromJson gathers the fields into locals and builds the object after the loop; toJson writes the
 * same three fields back in the same order. Both directions get the date-time scalar adapter from
 * the customScalarAdapters they are given.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import app.model2.DateTimeScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object EntryAdapter : Adapter<ProfileDetailsQuery.UserAchievement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.UserAchievement {
    var id: Int? = null
    var seenAt: CustomScalarValue? = null
    var createdAt: CustomScalarValue? = null
    while (true) {
      // selectName returns the position of the next field's name within RESPONSE_NAMES, so the
      // branch numbers must follow that list's order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // seenAt may be JSON null, so its scalar adapter is wrapped in nullable(); createdAt on
        // the next line has no such wrapper.
        1 -> seenAt = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().fromJson(reader, customScalarAdapters)
        2 -> createdAt = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and createdAt are required: if either never appeared, its !! throws NullPointerException
    // rather than building a partial object.
    return ProfileDetailsQuery.UserAchievement(
      id = id!!,
      seenAt = seenAt,
      createdAt = createdAt!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileDetailsQuery.UserAchievement,
  ) {
    // Only names and values are written here; the caller opens and closes the surrounding JSON
    // object.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("seenAt")
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().toJson(writer, customScalarAdapters, value.seenAt)
    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).toJson(writer, customScalarAdapters, value.createdAt)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "seenAt", "createdAt")
}
