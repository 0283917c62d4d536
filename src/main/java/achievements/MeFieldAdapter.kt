/*
 * Handles the top of the mark-as-seen mutation response: it reads the data object's me field and
 * delegates it to MarkAchievementsAsSeen_field, which delegates its one field to TypenameAdapter.
 */
package achievements

import achievements.type.MarkAchievementsAsSeenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeFieldAdapter : Adapter<MarkAchievementsAsSeenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAchievementsAsSeenMutation.Data {
        var _me: MarkAchievementsAsSeenMutation.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value is wrapped in nullable() and never checked with !!, so me may be null
                // or absent and Data is still built.
                0 -> _me = MarkAchievementsAsSeen_field.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkAchievementsAsSeenMutation.Data(
            me = _me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAchievementsAsSeenMutation.Data) {
        writer.name("me")
        // obj() opens and closes the nested object, so MarkAchievementsAsSeen_field writes only
        // the name and value inside it.
        MarkAchievementsAsSeen_field.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    private val RESPONSE_NAMES = listOf("me")
}
