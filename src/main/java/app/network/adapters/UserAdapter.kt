/*
 * Reads and writes the user object of the user info query one field at a time. The id and text
 * fields use plain nullable adapters, and the creation time uses a registered custom scalar
 * adapter. Reading loops over names until the object ends and then builds the result from whatever
 * was seen. Writing emits the same five names in FIELDS order. Neither method opens or closes the
 * object itself, so callers such as MeAdapter wrap this adapter with obj().
 */
package app.network.adapters

import app.model2.DateTimeScalarType
import app.mutation.CustomScalarValue
import app.userinfo.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object UserAdapter : Adapter<GetUserInfoQuery.Me> {
    private val FIELDS = listOf("id", "name", "email", "avatar", "created")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.Me {
        var id: Int? = null
        var name: String? = null
        var email: String? = null
        var avatar: String? = null
        var created: CustomScalarValue? = null
        while (true) {
            // A field missing from the JSON leaves its variable null, and a repeated field keeps
            // its last value.
            when (reader.selectName(FIELDS)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The creation time adapter is looked up in customScalarAdapters under
                // DateTimeScalarType.dateTimeType, so how that value parses depends on what the
                // caller registered there.
                4 -> created = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    return GetUserInfoQuery.Me(
                        id = id,
                        name = name,
                        email = email,
                        avatar = avatar,
                        created = created,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.Me) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        // Inside this block the bare toJson calls go to NullableStringAdapter, while writer.name
        // still writes each key before its value.
        with(NullableStringAdapter) {
            toJson(writer, customScalarAdapters, value.name)
            writer.name("email")
            toJson(writer, customScalarAdapters, value.email)
            writer.name("avatar")
            toJson(writer, customScalarAdapters, value.avatar)
        }
        writer.name("created")
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)
            .nullable()
            .toJson(writer, customScalarAdapters, value.created)
    }
}
