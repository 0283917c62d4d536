/*
 * Converts the top-level data of FacebookRegisterMutation between JSON and its model. The data has
 * a single "auth" field, whose object is handled by RegisterViaFacebookAdapter wrapped by obj()
 * and nullable().
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.FacebookRegisterMutation

object AuthDataAdapter2 : Adapter<FacebookRegisterMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation.Data {
        var auth: FacebookRegisterMutation.Auth? = null

        while (true) {
            // selectName gives 0 for "auth", its index in RESPONSE_NAMES, and any other result
            // ends the loop. So a response without "auth" yields Data(null), and a repeated "auth"
            // keeps the last value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> auth = RegisterViaFacebookAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacebookRegisterMutation.Data(auth)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation.Data) {
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing object.
        writer.name("auth")
        RegisterViaFacebookAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }

    private val RESPONSE_NAMES = listOf("auth")
}
