/*
 * Converts one achievement object between JSON and AchievementsQuery.Achievement, field by field.
 * Reading matches each name in the object against RESPONSE_NAMES and hands its value to a scalar
 * adapter, or to the AchievementSeen or Rule adapter for nested parts. It builds the result once
 * the loop ends. Writing emits the same ten names in the same order. Neither direction opens or
 * closes the JSON object itself; callers wrap this adapter with obj(), as AchievementsList does.
 */
package achievements

import achievements.type.AchievementsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object Achievement_field : Adapter<AchievementsQuery.Achievement> {
    /**
     * Each local starts as null and is set when its name is seen, and a repeated name overwrites
     * the earlier value. selectName maps the current name to its index in RESPONSE_NAMES, so
     * "isAchieved" gives 7 and is read as a Boolean.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.Achievement {
        var _id: Int? = null
        var _groupIdentifier: String? = null
        var _name: String? = null
        var _description: String? = null
        var _achievedMessage: String? = null
        var _thumbnailUrl: String? = null
        var _imageUrl: String? = null
        var _isAchieved: Boolean? = null
        var _userAchievement: List<AchievementsQuery.AchievementSeen?>? = null
        var _rule: AchievementsQuery.Rule? = null
        while (true) {
            // Any result that no branch below matches ends the loop, so the branch indexes must
            // stay in step with the order of RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _groupIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _achievedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _isAchieved = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // There are two nullable layers here: the whole list may be null, and each element
                // in it may also be null, so a value such as [null, {...}] is accepted.
                8 -> _userAchievement = AchievementSeen.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> _rule = Rule.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! checks throw NullPointerException for any required field missing from the object.
        // Only userAchievement may be absent or null, and it is passed through unchecked.
        return AchievementsQuery.Achievement(
            id = _id!!,
            groupIdentifier = _groupIdentifier!!,
            name = _name!!,
            description = _description!!,
            achievedMessage = _achievedMessage!!,
            thumbnailUrl = _thumbnailUrl!!,
            imageUrl = _imageUrl!!,
            isAchieved = _isAchieved!!,
            userAchievement = _userAchievement,
            rule = _rule!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.Achievement) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("groupIdentifier")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupIdentifier)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("achievedMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.achievedMessage)
        writer.name("thumbnailUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("isAchieved")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAchieved)
        writer.name("userAchievement")
        AchievementSeen.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userAchievement)
        writer.name("rule")
        Rule.obj().toJson(writer, customScalarAdapters, value.rule)
    }

    /**
     * Position in this list is the index that selectName returns. Reordering it without reordering
     * the when branches would send values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "groupIdentifier", "name", "description", "achievedMessage", "thumbnailUrl", "imageUrl", "isAchieved", "userAchievement", "rule")
}
