/*
 * Writes the variables of the mark-as-seen mutation. Reading is not supported, so fromJson always
 * throws IllegalStateException.
 */
package achievements

import achievements.type.MarkAchievementsAsSeenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SeenIdsInput_inputType : Adapter<MarkAchievementsAsSeenMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAchievementsAsSeenMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAchievementsAsSeenMutation) {
      // "ids" is only written when a value was supplied
      if(value.ids is Optional.Present)      {
        writer.name("ids")
        // present() unwraps Optional.Present before writing, so Optional.Present(null) writes
        // "ids": null and Optional.Present(listOf(1, 2)) writes "ids": [1, 2]. nullable() lets the
        // list itself be null, while each element must be an Int.
        IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
      }
    }
}
