/*
 * Converts one achievement object between Apollo's JSON reader and writer and
 * ProfileDetailsQuery.Achievement. fromJson collects each known key into a local variable and
 * builds the result once the reader has no more matching names. toJson writes the same seven keys
 * in KEYS order. User-achievement entries and the rule go to EntryAdapter and RuleAdapter, and
 * obj() wraps each of them so it reads or writes inside its own JSON object.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AchievementAdapter : Adapter<ProfileDetailsQuery.Achievement> {
  /**
   * Each position here is the branch number in fromJson's when, so reordering or inserting a key
   * means renumbering those branches.
   */
  private val KEYS = listOf("id", "name", "groupIdentifier", "thumbnailUrl", "isAchieved", "userAchievement", "rule")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Achievement {
    var _id: Int? = null
    var _name: String? = null
    var _groupIdentifier: String? = null
    var _thumbnailUrl: String? = null
    var _isAchieved: Boolean? = null
    var _userAchievement: List<ProfileDetailsQuery.UserAchievement?>? = null
    var _rule: ProfileDetailsQuery.Rule? = null
    // Keys may arrive in any order, and a key seen twice keeps its last value. The loop ends when
    // selectName returns an index outside 0..6.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _groupIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isAchieved = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its entries may be null. For example, [null, {...}] gives a
        // two-element list whose first entry is null, and a JSON null gives a null list.
        5 -> _userAchievement = EntryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        6 -> _rule = RuleAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except userAchievement is required. If a required field never appeared, its !!
    // throws NullPointerException here.
    return ProfileDetailsQuery.Achievement(
      id = _id!!,
      name = _name!!,
      groupIdentifier = _groupIdentifier!!,
      thumbnailUrl = _thumbnailUrl!!,
      isAchieved = _isAchieved!!,
      userAchievement = _userAchievement,
      rule = _rule!!
    )
  }

  /**
   * Writes names and values only. Opening and closing the enclosing object is left to an obj()
   * wrapper or another caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Achievement) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("groupIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupIdentifier)
    writer.name("thumbnailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    writer.name("isAchieved")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAchieved)
    writer.name("userAchievement")
    EntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userAchievement)
    writer.name("rule")
    RuleAdapter.obj().toJson(writer, customScalarAdapters, value.rule)
  }
}
