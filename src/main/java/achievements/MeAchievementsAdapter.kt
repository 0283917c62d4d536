/*
 * Handles the top of the achievements query response: it reads the data object's me field and
 * passes its contents to AchievementsList, which in turn passes each achievement to
 * Achievement_field.
 */
package achievements

import achievements.type.AchievementsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeAchievements : Adapter<AchievementsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.Data {
        var _me: AchievementsQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _me = AchievementsList.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // me is never checked with !!, so a null or absent me yields Data with me set to null
        // rather than an exception.
        return AchievementsQuery.Data(
            me = _me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.Data) {
        writer.name("me")
        AchievementsList.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    private val RESPONSE_NAMES = listOf("me")
}
