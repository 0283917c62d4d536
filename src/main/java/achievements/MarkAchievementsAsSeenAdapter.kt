/*
 * Reads and writes the me object returned by the mark-as-seen mutation, whose one field holds the
 * mutation result. The nested object is delegated to TypenameAdapter through obj(), and
 * MeFieldAdapter calls this adapter in the same way from the data root.
 */
package achievements

import achievements.type.MarkAchievementsAsSeenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MarkAchievementsAsSeen_field : Adapter<MarkAchievementsAsSeenMutation.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAchievementsAsSeenMutation.Me {
        var _markAchievementsAsSeen: MarkAchievementsAsSeenMutation.MarkAchievementsAsSeen? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for markAchievementsAsSeen is allowed and leaves the field null. A
                // missing name also leaves it null, since no !! is applied to it.
                0 -> _markAchievementsAsSeen = TypenameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAchievementsAsSeenMutation.Me(
            markAchievementsAsSeen = _markAchievementsAsSeen
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAchievementsAsSeenMutation.Me) {
        writer.name("markAchievementsAsSeen")
        TypenameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.markAchievementsAsSeen)
    }

    private val RESPONSE_NAMES = listOf("markAchievementsAsSeen")
}
