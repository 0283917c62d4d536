/*
 * Reads and writes the me object of the achievements query, which carries only the achievements
 * list. Each element is handed to Achievement_field wrapped with obj(), and MeAchievements calls
 * this adapter in the same way.
 */
package achievements

import achievements.type.AchievementsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AchievementsList : Adapter<AchievementsQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.Me {
        var _achievements: List<AchievementsQuery.Achievement>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself may be null, but once it is present every element must be a full
                // achievement object, unlike userAchievement, whose elements may be null.
                0 -> _achievements = Achievement_field.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AchievementsQuery.Me(
            achievements = _achievements
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.Me) {
        writer.name("achievements")
        Achievement_field.obj().list().nullable().toJson(writer, customScalarAdapters, value.achievements)
    }

    private val RESPONSE_NAMES = listOf("achievements")
}
