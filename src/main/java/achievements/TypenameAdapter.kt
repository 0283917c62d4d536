/*
 * Reads and writes the mutation result object, which carries only its __typename string.
 * MarkAchievementsAsSeen_field reaches it through obj().nullable(), so the braces and the null
 * case are handled there.
 */
package achievements

import achievements.type.MarkAchievementsAsSeenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<MarkAchievementsAsSeenMutation.MarkAchievementsAsSeen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAchievementsAsSeenMutation.MarkAchievementsAsSeen {
        // The value of __typename is kept in _markAchievementsAsSeen and must be present;
        // otherwise the !! below throws NullPointerException.
        var _markAchievementsAsSeen: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _markAchievementsAsSeen = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAchievementsAsSeenMutation.MarkAchievementsAsSeen(
            __typename = _markAchievementsAsSeen!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAchievementsAsSeenMutation.MarkAchievementsAsSeen) {
        // Writes the same single name that RESPONSE_NAMES reads, so a round trip keeps the
        // typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
