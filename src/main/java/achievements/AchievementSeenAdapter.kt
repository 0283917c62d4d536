/*
 * Converts one record of an achievement being seen between JSON and
 * AchievementsQuery.AchievementSeen. The id is an Int, while both timestamps go through the
 * adapter that customScalarAdapters holds for DateTimeScalarType.dateTimeType, so their runtime
 * form depends on how that registry was built. The Achievement adapter reaches this one through
 * obj() for each list element.
 */
package achievements

import achievements.type.AchievementsQuery
import app.model2.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.mutation.CustomScalarValue

object AchievementSeen : Adapter<AchievementsQuery.AchievementSeen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.AchievementSeen {
        var _id: Int? = null
        var _seenAt: CustomScalarValue? = null
        var _createdAt: CustomScalarValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                // seenAt is wrapped with nullable(), so a JSON null is accepted and stored as
                // null. createdAt below has no such wrapper and expects a value.
                1 -> _seenAt = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().fromJson(reader, customScalarAdapters)
                2 -> _createdAt = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and createdAt must have been read, or !! throws; seenAt may stay null.
        return AchievementsQuery.AchievementSeen(
            id = _id!!,
            seenAt = _seenAt,
            createdAt = _createdAt!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.AchievementSeen) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seenAt")
        // When seenAt is null, the nullable wrapper writes a JSON null rather than passing null to
        // the date-time adapter.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().toJson(writer, customScalarAdapters, value.seenAt)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).toJson(writer, customScalarAdapters, value.createdAt)
    }

    private val RESPONSE_NAMES = listOf("id", "seenAt", "createdAt")
}
